/*
 * Handles clicks on the details screen's buttons, and field chooses the action. Play, for a movie,
 * builds a stream URL with m_2.x and records the movie as recent. It then either opens the player
 * or, when a saved resume position exists, passes two MoviePlaybackCallback variants to e_2.i.
 * All-episodes launches ProjectFinalEpisodesActivity with the item's ids and, when it fits, the
 * serialized series details. Any other code asks the home adapter to toggle favourite or watchlist
 * state, and the result returns through MediaDetailsCallback.
 */
package app.mediadetails.callbacks

import android.content.Intent
import android.util.Log
import android.view.View
import app.model.LiveItem
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity
import com.google.android.gms.internal.cast.m_2
import com.google.gson.Gson

class MediaDetailsClickListener(
    private val activity: MediaDetailsActivity,
    private val field: Int
) : View.OnClickListener {
    
    companion object {
        const val PLAY_BTN = 0
        const val ALL_EPISODES = 1
        const val FAV_BTN = 2
    }
    
    override fun onClick(view: View?) {
        when (field) {
            PLAY_BTN -> {
                // Play does nothing for non-movie media types, or before MediaDetailsCallback has
                // stored movieDetails with a movie_data.
                if (activity.mediaType == "movie") {
                    activity.movieDetails?.let { details ->
                        details.movie_data?.let { movieData ->
                            val streamUrl = m_2.x(
                                movieData, activity.settings
                            )
                            activity.homeAdapter.saveRecentMovie(
                                Gson().fromJson(activity.intent.getStringExtra("movie"), LiveItem::class.java)
                            )
                            // The resume position is keyed by itemId as a string, and only a value
                            // above zero counts as saved; 0 goes straight to openPlayer with
                            // false.
                            if (activity.settings.getResumePosition(activity.itemId.toString()) > 0L) {
                                // The codes 0 and 1 distinguish the two MoviePlaybackCallback
                                // instances given to e_2.i.
                                e_2.i(
                                    activity,
                                    MoviePlaybackCallback(activity, streamUrl, movieData, 0),
                                    MoviePlaybackCallback(activity, streamUrl, movieData, 1),
                                    activity.settings
                                )
                            } else {
                                MediaDetailsActivity.openPlayer(activity, streamUrl, movieData, false)
                            }
                        }
                    }
                }
            }
            ALL_EPISODES -> {
                // Extras are collected on a bare Intent and copied onto the launching Intent with
                // putExtras.
                val intent = Intent().putExtra("id", activity.itemId)
                    .putExtra("cover", activity.seriesDetails?.info?.cover)
                    .putExtra("series", activity.intent.getStringExtra("series"))
                // runCatching turns any serialization exception into null, which leaves the data
                // extra out.
                val json: String? = runCatching { Gson().toJson(activity.seriesDetails) }.getOrNull()
                // Only pass the serialized details when they are small enough for an intent extra
                if (json != null && json.length != 0 && json.length < 300000) {
                    intent.putExtra("data", json)
                }

                // Any exception from starting the activity is logged and swallowed, so the user
                // stays on this screen.
                try {
                    val intent2 = Intent(activity, ProjectFinalEpisodesActivity::class.java)
                    intent2.putExtras(intent)
                    activity.startActivity(intent2)
                } catch (e: Exception) {
                    Log.e("MediaDetailsClickListener", "Failed to open episodes screen", e)
                }
            }
            else -> {
                // Movies go through loadLiveStream with IS_FAVORITE_UPDATE, and every other media
                // type uses loadSeriesStreams with IS_WATCHLISTED.
                if (activity.mediaType == "movie") {
                    activity.homeAdapter.loadLiveStream(activity.itemId.toString(), MediaDetailsCallback(activity, MediaDetailsCallback.IS_FAVORITE_UPDATE))
                } else {
                    activity.homeAdapter.loadSeriesStreams(activity.itemId.toString(), MediaDetailsCallback(activity, MediaDetailsCallback.IS_WATCHLISTED))
                }
            }
        }
    }
}
