/*
 * Runs one numbered step of the VLC live player: releasing the player, restarting, pausing or
 * resuming playback, and updating the play/pause icon, the status image and the controls. The
 * destroyed and paused flags guard the player calls, so steps that run after teardown or a user
 * pause do nothing. PlayerOnClickListener runs steps 4 and 5 on the activity's playbackExecutor.
 */
package app.player2

import android.view.View
import app.databinding2.VlcPlayerBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity

class MediaPlayerActions(private val activity: TvLiveVlcPlayerActivity, private val action: Int) : Runnable {
    override fun run() {
        with(activity) {
            when (action) {
                // Order matters here. suppressEndReport is set before stop, so step 6 does not
                // report "live stream ended" for a deliberate release. The media player is
                // released before the LibVLC instance.
                0 -> {
                    // Release the player and LibVLC
                    suppressEndReport = true
                    mediaPlayer.stop()
                    mediaPlayer.release()
                    libVLC.release()
                }

                // Replays the current mediaPath; it is skipped after destroy or while paused.
                1 -> {
                    // Restart playback
                    if (!destroyed && !paused) playUrl(mediaPath, false)
                }

                // Hides the controls and gives focus to the video only when the channel list is
                // not showing, so the list keeps its focus.
                2 -> {
                    if ((binding() as VlcPlayerBinding).listView.visibility != View.VISIBLE) {
                        (binding() as VlcPlayerBinding).videoLayout.requestFocus()
                        (binding() as VlcPlayerBinding).controlsLayout.visibility = View.GONE
                    }
                }

                // Alpha is reset to 1 while the image is hidden, so the next time it shows it
                // starts fully opaque.
                3 -> {
                    (binding() as VlcPlayerBinding).imagePlayerStatus.visibility = View.GONE
                    (binding() as VlcPlayerBinding).imagePlayerStatus.alpha = 1f
                }

                // Steps 4 and 9 and the else branch all pause. Steps 5 and 10 resume only when the
                // player is neither destroyed nor paused.
                4 -> {
                    if (!destroyed) mediaPlayer.pause()
                }

                5 -> {
                    if (!destroyed && !paused) mediaPlayer.play()
                }

                // Shows the play icon on stop. The end is reported to playerController only when
                // suppressEndReport is false, meaning step 0 has not run.
                6 -> {
                    (binding() as VlcPlayerBinding).playPauseButton.setImageResource(R.drawable.ic_play_arrow_24)
                    if (!suppressEndReport) playerController.onStopped("live stream ended")
                }

                7 -> {
                    // When playback starts, this reports playing, starts loading the channel list
                    // and switches to the pause icon.
                    if (!destroyed) {
                        playerController.onPlaying()
                        startChannelListLoad()
                        (binding() as VlcPlayerBinding).playPauseButton.setImageResource(R.drawable.ic_pause_24)
                        mediaPlayer.length
                    }
                }

                // Shows the play icon only, without notifying playerController.
                8 -> {
                    (binding() as VlcPlayerBinding).playPauseButton.setImageResource(R.drawable.ic_play_arrow_24)
                }

                9 -> {
                    if (!destroyed) mediaPlayer.pause()
                }

                10 -> {
                    if (!destroyed && !paused) mediaPlayer.play()
                }

                else -> {
                    if (!destroyed) mediaPlayer.pause()
                }
            }
        }
    }
}
