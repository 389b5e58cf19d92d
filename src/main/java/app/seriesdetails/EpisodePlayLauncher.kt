/*
 * Launches the player for one episode when called with a dialog, passing the stream URL, title,
 * cover, season, list position and the episode as JSON as intent extras. The mode set at
 * construction picks one of two branches, which differ only in whether continue=true is added. The
 * player class is chosen from the preference flag at the moment of the call, not at construction.
 */
package app.seriesdetails

import android.app.AlertDialog
import android.content.Intent
import app.databinding2.SeriesDetailsBinding
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.google.android.gms.internal.cast.m_2
import com.google.gson.Gson

/** Dialog callback that opens the player; mode 0 passes continue=true, any other mode starts without it. */
class EpisodePlayLauncher(activity: SeriesDetailsActivity, episode: EpisodesDataModel, episodeIndex: Int, mode: Int) : (AlertDialog) -> Unit {
    /**
     * Only 0 is checked, so 1 or any other value takes the branch without the continue extra.
     */
    private val mode = mode

    private val activity: SeriesDetailsActivity = activity
    private val episode: EpisodesDataModel = episode
    private val episodeIndex: Int = episodeIndex
    override fun invoke(dialog: AlertDialog) {

                if (mode == 0) {
                    // When the preference flag is set this opens ElviTorActivity, otherwise
                    // SeriesVlcPlayerActivity.
                    val player = if (activity.userPrefs().isPrefFlagSet()) ElviTorActivity::class.java else SeriesVlcPlayerActivity::class.java
                    // Extras are collected on a throwaway Intent, and their order matters:
                    // putExtras(activity.intent) overwrites any keys of the same name set above it
                    // (url through position), while data, id and seriesId are written after it and
                    // so take precedence; a non-numeric seriesIdStr gives id 0, for example "42"
                    // becomes 42 and "abc" becomes 0.
                    val bundle = Intent()
                        .putExtra("url", m_2.y(episode, activity.userPrefs()))
                        .putExtra("title", episode.title)
                        .putExtra("cover", (activity.binding() as SeriesDetailsBinding).series!!.info.cover)
                        .putExtra("type", "series")
                        .putExtra("season", activity.selectedSeason)
                        .putExtra("continue", true)
                        .putExtra("position", episodeIndex)
                        .putExtras(activity.intent)
                        .putExtra("data", Gson().toJson(episode))
                        .putExtra("id", activity.seriesIdStr.toIntOrNull() ?: 0)
                        .putExtra("seriesId", activity.seriesIdStr)
                    val intent = Intent(activity, player)
                    // The explicit intent for the chosen player receives a copy of every extra
                    // from the builder intent.
                    bundle.let { intent.putExtras(it) }
                    activity.startActivity(intent)
                    return
                }
                 // The build is the same as in the resume branch, but continue is left out
                 // entirely rather than set to false.
                 val player = if (activity.userPrefs().isPrefFlagSet()) ElviTorActivity::class.java else SeriesVlcPlayerActivity::class.java
                 // The details binding must already hold a loaded series, because the !! throws a
                 // NullPointerException if series is null.
                 val bundle = Intent()
                     .putExtra("url", m_2.y(episode, activity.userPrefs()))
                     .putExtra("title", episode.title)
                     .putExtra("cover", (activity.binding() as SeriesDetailsBinding).series!!.info.cover)
                     .putExtra("type", "series")
                     .putExtra("season", activity.selectedSeason)
                     .putExtra("position", episodeIndex)
                     .putExtras(activity.intent)
                     .putExtra("data", Gson().toJson(episode))
                     .putExtra("id", activity.seriesIdStr.toIntOrNull() ?: 0)
                     .putExtra("seriesId", activity.seriesIdStr)
                 val intent = Intent(activity, player)
                 bundle.let { intent.putExtras(it) }
                 activity.startActivity(intent)

                 return


    }
}
