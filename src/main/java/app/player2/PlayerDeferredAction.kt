/*
 * Runs delayed steps for the TV live player, chosen by index and posted through the activity's
 * handler. Step 0 scrolls the channel list to the selected position and, 20 ms later, posts step
 * 2, which clicks that item and hides the list. Step 1 hides the controller and focuses the
 * selected row, step 3 is a buffering stall check, and step 4 hides the status image. Any other
 * index retries a wanted stream, switching user agent and rebuilding the player after an error.
 * All steps read and write the activity's fields directly.
 */
package app.player2

import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import app.keys.PlayerFactory
import app.playback.PlaybackTelemetryHub
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity

class PlayerDeferredAction(val activity: TvLivePlayerActivity, val index: Int) : Runnable {
    override fun run() {
        val b = activity
        when (index) {
            0 -> {
                b.binding.recyclerView.scrollToPosition(b.selectedPosition)
                b.handler.postDelayed(PlayerDeferredAction(b, 2), 20L) // click the item once it is laid out
            }
            1 -> {
                b.binding.playerView.hideController()
                // If the row is not currently laid out, holder is null and nothing is focused; the
                // scroll that follows still brings the row into view.
                val holder = b.binding.recyclerView.findViewHolderForLayoutPosition(b.selectedPosition)
                holder?.itemView?.requestFocus()
                b.binding.recyclerView.scrollToPosition(b.selectedPosition)
            }
            2 -> {
                // If the row is still not laid out 20 ms after the scroll, no click happens, but
                // the list is hidden anyway.
                b.binding.recyclerView.findViewHolderForAdapterPosition(b.selectedPosition)?.itemView?.performClick()
                b.binding.listView.setVisibility(View.GONE)
            }
            3 -> {
                // Cleared first, so the activity holds no pending check once this one has run.
                b.stallCheckRunnable = null
                if (!b.isStopped) {
                    // A reconnect is scheduled only when playback is wanted and the player is
                    // still buffering as the check fires; a player that reached READY or was
                    // paused in the meantime is left alone.
                    if (b.player.playWhenReady) {
                        if (b.player.playbackState == Player.STATE_BUFFERING) {
                            b.scheduleReconnect("buffering stalled", null)
                        }
                    }
                }
            }
            4 -> {
                b.binding.imagePlayerStatus.setVisibility(View.GONE)
                // Opacity is restored so the image appears fully opaque the next time it is shown.
                b.binding.imagePlayerStatus.setAlpha(1f) // reset
            }
            else -> {
                b.hideControlsRunnable = null // clear
                if (!b.isStopped && !b.isFinishing && b.streamUrl != null) {
                    if (b.player.playWhenReady) {
                        // on a player error, switch to the next user agent and rebuild the player
                        if (b.player.playerError != null) {
                            val userAgents = b.getUserAgents()
                            // Example: with 3 user agents and index 2, the next index is (2 + 1) %
                            // 3 = 0, so the list wraps around.
                            b.userAgentIndex = (b.userAgentIndex + 1) % userAgents.size // next
                            // The view is detached and telemetry is ended before release, so
                            // neither keeps working with the released player.
                            b.binding.playerView.setPlayer(null) // detach
                            b.streamMonitor?.end("user_agent_changed")
                            b.player.release() // release
                            val dataSourceFactory = b.createDataSourceFactory()
                            val builder = PlayerFactory.createRenderersFactory(b)
                            builder.setEnableDecoderFallback(true)
                            val playerBuilder = ExoPlayer.Builder(b, builder) // building player
                            playerBuilder.setTrackSelector(b.trackSelector)
                            playerBuilder.setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                            val loadControlBuilder = DefaultLoadControl.Builder()
                            // Minimum buffer 2.5 s, maximum 30 s; playback starts, and resumes
                            // after a rebuffer, once 500 ms are buffered. Up to 10 s of played
                            // media is kept, without retaining it from keyframes.
                            loadControlBuilder.setBufferDurationsMs(2500, 30000, 500, 500)
                            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
                            loadControlBuilder.setBackBuffer(10000, false)
                            playerBuilder.setLoadControl(loadControlBuilder.build())

                            // The new player replaces b.player, so later steps and listeners act
                            // on it. PlayerEventListener index 1 is added again because the old
                            // listener stayed with the released player.
                            b.player = playerBuilder.build()
                            b.streamMonitor =
                                PlaybackTelemetryHub.attach(b.player, "media3-tv-live", "live", true)
                            b.binding.playerView.setPlayer(b.player)
                            b.player.addListener(PlayerEventListener(b, 1))
                        }
                        // playStream() runs whether or not an error was seen, so without an error
                        // the current player and user agent are kept.
                        b.playStream()
                    }
                }
            }
        }
    }
}

// The channel list and the pending stall check under the names the steps above read.
private val app.databinding2.LiveTvBinding2.recyclerView get() = verticalMenu
/**
 * Reads and writes go through hideControlsRunnable, so a pending stall check and a pending
 * hide-controls step share one slot.
 */
private var TvLivePlayerActivity.stallCheckRunnable: PlayerDeferredAction?
    get() = hideControlsRunnable
    set(value) { hideControlsRunnable = value }
