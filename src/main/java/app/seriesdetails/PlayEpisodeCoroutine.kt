/*
 * Decides how to start an episode from the series details screen, based on saved playback
 * progress. When the stored value for the episode is positive, it builds two EpisodePlayLauncher
 * callbacks, mode 0 with continue and mode 1 without, and hands both to e_2.h instead of
 * launching. Otherwise it launches the player directly with the same extras as the mode 1 path.
 */
package app.seriesdetails

import android.content.Intent
import app.databinding2.SeriesDetailsBinding
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.google.android.gms.internal.cast.m_2
import com.google.gson.Gson

       fun playEpisode(activity: SeriesDetailsActivity, episode: EpisodesDataModel, episodeIndex: Int) {
        // Progress is looked up by the episode id as a string. Only the first value of the pair
        // picks the branch, so 0L or any negative value goes straight to playback.
        val progress = activity.userPrefs().getEpisodeProgress(episode.id.toString())
        val resume = progress.first
        val position = progress.second
        if (resume > 0L) {
            // Saved progress exists: let the user pick between continuing and starting over
            e_2.h(activity, EpisodePlayLauncher(activity, episode, episodeIndex, 0), EpisodePlayLauncher(activity, episode, episodeIndex, 1), activity.userPrefs())
            return
        }else{

             // No continue extra is added here, which matches EpisodePlayLauncher with a non-zero
             // mode.
             val player = if (activity.userPrefs().isPrefFlagSet()) ElviTorActivity::class.java else SeriesVlcPlayerActivity::class.java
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
