/*
 * Handles a value delivered to the series player, chosen by kind. Kind 0 seeks to a position. Any
 * other kind takes loaded series details, stores them, selects and shows the current episode, then
 * replays a next or previous step or an episode-list request queued while the details were
 * missing.
 */
package app.series.player

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import app.databinding2.PlayerControlsBaseBinding

class ElviTorCallback2(
    private val activity: SeriesVlcPlayerActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The value must be a non-null Long; anything else throws on the cast.
            0 -> activity.mediaPlayer.time = (value as Long)
            else -> {
                val response = value as SeriesDetailsResponse?
                if (response != null) {
                    activity.loadRequested = false
                    activity.seriesDetails = response
                    activity.selectCurrentEpisode()
                    activity.ensureEpisodeFragment()
                    val pendingEpisodeId = activity.lastEpisodeId
                    if (pendingEpisodeId != null) {
                        val episodeId = pendingEpisodeId
                        // Cleared before playing, so the queued step runs once, e.g. a stored 1
                        // plays the next episode.
                        activity.lastEpisodeId = null
                        activity.playAdjacentEpisode(episodeId)
                    }
                    if (activity.pendingShowEpisodes) {
                        activity.pendingShowEpisodes = false
                        (activity.getBinding() as PlayerControlsBaseBinding)
                            .root.post { activity.showEpisodeList() }
                    }
                }
            }
        }
    }
}
