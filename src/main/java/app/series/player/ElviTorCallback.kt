/*
 * Serves as one of two callbacks for the series player, chosen by mode. Mode 0 stops shared
 * playback, clears PlayerManager's initialized flag and finishes the activity. Any other mode
 * takes a loaded SeriesDetailsResponse and brings the activity's episode state up to date.
 */
package app.series.player

import app.databinding2.PlayerBaseBinding
import app.listeners.ViewRunnable
import app.player3.PlayerManager
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

class ElviTorCallback(
    private val activity: ElviTorActivity,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {

        when (mode) {

            // back press callback
            0 -> {

                activity.skipPip = true

                PlayerManager.stop()
                PlayerManager.initialized = false

                activity.finish()

            }

            // series details callback
            else -> {

                // A null response returns early, which leaves detailsRequested and any pendingId
                // untouched. An object of another type makes the cast throw.
                val response = obj as SeriesDetailsResponse? ?: return Unit

                activity.detailsRequested = false
                activity.seriesDetails = response

                activity.syncCurrentEpisode()

                activity.ensureEpisodesSheet()

                // pendingId holds a step (+1 or -1) saved by a click made before details arrived.
                // It is cleared before moveEpisode so it is applied only once.
                activity.pendingId?.let { id ->

                    activity.pendingId = null

                    activity.moveEpisode(id.toInt())
                }

                if (activity.pendingEpisodesLoad) {

                    activity.pendingEpisodesLoad = false

                    (activity.getBinding() as PlayerBaseBinding).playerView.post(
                        ViewRunnable(13, activity)
                    )
                }

            }
        }

        return Unit
    }
}
