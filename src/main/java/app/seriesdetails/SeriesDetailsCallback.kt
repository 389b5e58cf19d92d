/*
 * Runs one of several series-details actions, chosen by the code fixed at construction, whenever
 * it is invoked with a single argument. Each branch casts the argument to the type it expects, so
 * a wrong type makes the cast throw. Branches update the host's views, start person or player
 * activities with intent extras, or launch a binding coroutine. SeriesDetailsClickListener creates
 * the instances with codes 6, 7 and 8, and code 8 takes the else branch.
 */
package app.seriesdetails

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding2.SeriesDetailsBinding
import app.model.SeriesItem
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.metadata.MetadataPerson
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

// actions: 0 = open person by name, 1 = open person by name with a role,
//          2 = tint the header image by flag, 3 = show a view when the flag is false,
//          4 = bind a details response, 5 = open MetadataPersonActivity,
//          6 = update the series state with the inverse of the flag,
//          7 = resume the last episode, otherwise = play the last episode of the selected season.
class SeriesDetailsCallback(
    private val activity: SeriesDetailsActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val host = activity
        when (action) {
            0 -> {
                arg as String
                host.openMetadataPerson(arg, null)
            }

            1 -> {
                arg as String
                // Same as action 0 but passes the localized crew role string.
                host.openMetadataPerson(arg, host.getString(R.string.person_role_crew))
            }

            2 -> {
                // True tints with a colour computed from the user prefs, and false tints with the
                // not-selected tab icon colour.
                arg as Boolean
                (host.binding() as SeriesDetailsBinding).headerImage.setColorFilter(
                    if (arg) com.google.android.gms.internal.cast.m_2.w(host.userPrefs())
                    else ContextCompat.getColor(host, R.color.colorTabIconNotSelected)
                )
            }

            3 -> {
                arg as Boolean
                // The fallback view is only ever shown here, and a true value leaves its
                // visibility as it is.
                if (!arg) {
                    (host.binding() as SeriesDetailsBinding).fallbackView.setVisibility(View.VISIBLE)
                }
            }

            4 -> {
                arg as SeriesDetailsResponse?
                if (arg != null) {
                    // Cancelling the previous job first means only the most recent response gets
                    // bound. Tying the job to lifecycleScope ends it with the activity. A null
                    // response is ignored and leaves any running job alone.
                    host.detailsCache?.cancel()
                    host.detailsCache = host.lifecycleScope.launch {
                        BindSeriesDetails(host, arg)
                    }
                }
            }

            5 -> {
                val person = arg as MetadataPerson
                // The person's id, name, role and image URL travel as extras under fixed keys for
                // MetadataPersonActivity.
                val bundle = Intent()
                    .putExtra("metadata_person_id", person.id)
                    .putExtra("metadata_person_name", person.name)
                    .putExtra("metadata_person_role", person.role)
                    .putExtra("metadata_person_image", person.imageUrl)
                val intent = Intent(host, MetadataPersonActivity::class.java)
                intent.putExtras(bundle)
                host.startActivity(intent)
            }

            6 -> {
                arg as Boolean
                // The argument is inverted: false hides the series and posts DownloadInsertion
                // code 0, while true unhides it and posts code 1. Each path parses the series from
                // the launching intent's "data" JSON.
                if (!arg) {
                    host.viewModel.setSeriesHidden(
                        Gson().fromJson(
                            host.intent.getStringExtra("data"),
                            SeriesItem::class.java
                        ), true
                    )
                    host.runOnUiThread(DownloadInsertion(host, 0))
                } else {
                    host.viewModel.setSeriesHidden(
                        Gson().fromJson(
                            host.intent.getStringExtra("data"),
                            SeriesItem::class.java
                        ), false
                    )
                    host.runOnUiThread(DownloadInsertion(host, 1))
                }
            }

            7 -> {
                arg as AlertDialog?
                var target: Class<*> = SeriesVlcPlayerActivity::class.java
                // The VLC player is the default, and the pref flag switches to
                // ElviTorActivity.
                if (host.userPrefs().isPrefFlagSet()) {
                    target = ElviTorActivity::class.java
                }
                // The url and title extras are null when no last episode is stored.
                val bundle = Intent().putExtras(host.intent)
                    .putExtra(
                        "url",
                        host.lastEpisodeData?.let { com.google.android.gms.internal.cast.m_2.y(it, host.userPrefs()) }
                    )
                    .putExtra("title", host.lastEpisodeData?.title)
                    .putExtra(
                        "cover",
                        (host.binding() as SeriesDetailsBinding).series?.info?.cover
                    )
                    .putExtra("type", "series")
                val prefs = host.userPrefs()
                val seriesId = host.seriesId
                val owner = prefs.currentPlaybackOwner()
                // The season is read from a key scoped to the series and current playback owner.
                val seasonKey = UserPrefs.scopedKey("last_episode_season_data_", seriesId, owner)
                val legacySeasonKey = "last_episode_season_$seriesId"
                val preferences = prefs.preferences
                var season = ""
                val stored = preferences.getString(seasonKey, null)
                if (stored != null) {
                    // The unscoped legacy key is consulted only when the recorded legacy owner
                    // equals the current owner. This keeps another owner's stored season from
                    // being picked up.
                    season = stored
                } else if (prefs.preferences.getString("legacy_playback_owner", null) == owner) {
                    // move a value saved under the unscoped key to the owner's key
                    val legacy = preferences.getString(legacySeasonKey, null)
                    if (legacy != null) {
                        // The value is moved to the scoped key and the legacy key is removed, so
                        // later reads for series 42 hit the scoped key rather than
                        // "last_episode_season_42". If neither key exists, season stays "".
                        preferences.edit().putString(seasonKey, legacy).remove(legacySeasonKey).apply()
                        season = legacy
                    }
                }
                bundle.putExtra("season", season)
                    .putExtra("continue", true)
                    .putExtra("position", host.userPrefs().getLastEpisodePosition(host.seriesId))
                    .putExtra("data", Gson().toJson(host.lastEpisodeData))
                    .putExtra("id", host.seriesId.toIntOrNull() ?: 0)
                    .putExtra("seriesId", host.seriesId)
                val player = Intent(host, target)
                player.putExtras(bundle)
                host.startActivity(player)
            }

            else -> {
                // The cover falls back to "" here, whereas branch 7 may pass null.
                arg as AlertDialog?
                var target: Class<*> = SeriesVlcPlayerActivity::class.java
                if (host.userPrefs().isPrefFlagSet()) {
                    target = ElviTorActivity::class.java
                }
                // Unlike branch 7, there is no continue flag and the season is the current
                // selection. host.intent's extras go in first, so every key added below overrides a
                // same-named one from it.
                val bundle = Intent().putExtras(host.intent)
                    .putExtra(
                        "url",
                        host.lastEpisodeData?.let { com.google.android.gms.internal.cast.m_2.y(it, host.userPrefs()) }
                    )
                    .putExtra("title", host.lastEpisodeData?.title)
                    .putExtra(
                        "cover",
                        (host.binding() as SeriesDetailsBinding).series?.info?.cover ?: ""
                    )
                    .putExtra("type", "series")
                    .putExtra("season", host.selectedSeason)
                    .putExtra("position", host.userPrefs().getLastEpisodePosition(host.seriesId))
                    .putExtra("data", Gson().toJson(host.lastEpisodeData))
                val player = Intent(host, target)
                player.putExtras(bundle)
                host.startActivity(player)
            }
        }
    }
}
