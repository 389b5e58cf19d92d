/*
 * Reacts to Media3 player events for the live activity. It switches controls and loading
 * indicators on buffering and readiness, restarts the stream when playback stops while still
 * wanted or fails, and reports which track choices exist so the activity can refresh its video UI.
 * Every callback returns at once while the activity is finishing, so no view or restart work
 * happens during teardown.
 */
package app.player.listeners2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import app.text.StringPrefixUtil
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import android.view.View

class PlayerEventListener(val activity: NewPlayerLiveActivity) :
    Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        if (activity.isFinishing) return
        // States follow Media3 Player: 2 is buffering, 3 ready, 1 idle and 4 ended.
        when (state) {
            2 -> {
                activity.controlsView?.visibility = View.VISIBLE
                activity.showBuffering()
            }

            3 -> {
                activity.hideLoading()
                activity.retryCount = 0
                // Shows the play icon only when playback is explicitly paused; a null player
                // leaves the pause icon.
                activity.playPauseIcon?.setImageResource(if (activity.player?.playWhenReady == false) R.drawable.ic_play else R.drawable.ic_pause)
                activity.controlsView?.visibility = View.GONE
            }

            1, 4 -> {
                // Restarts only when the user has not paused and playback is still wanted, so a
                // deliberate stop is left alone.
                if (!activity.isPaused && activity.player?.playWhenReady == true) {
                    activity.controlsView?.visibility = View.VISIBLE
                    activity.restartStream("live stream stopped", null)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (activity.isFinishing) return
        activity.controlsView?.visibility = View.VISIBLE
        // The reason passed on joins the error's code name and message, separated by a colon.
        activity.restartStream("${error.errorCodeName}: ${error.message}", null)
    }

    override fun onTracksChanged(tracks: Tracks) {
        if (activity.isFinishing) return
        var hasEmbeddedSubtitles = false
        var hasMultipleVideo = false
        var hasMultipleAudio = false

        // Track types: 3 = text, 2 = video, 1 = audio
        for (group in tracks.groups) {
            when (group.mediaTrackGroup.type) {
                3 ->
                    if (!hasEmbeddedSubtitles) {
                        // Only the first format of a text group is checked, and its MIME type must
                        // start with text.
                        val format = group.getTrackFormat(0)
                        val mimeType = format.sampleMimeType
                        if (mimeType != null && StringPrefixUtil.startsWith(mimeType, "text", false)) {
                            hasEmbeddedSubtitles = true
                        }
                    }

                2 -> {
                    // This counts as multiple only when one group holds several tracks; two
                    // single-track groups leave the flag false.
                    if (group.length > 1) hasMultipleVideo = true
                }

                1 -> {
                    if (group.length > 1) hasMultipleAudio = true
                }
            }

            // Stops scanning once all three flags are set, since nothing later can unset them.
            if (hasEmbeddedSubtitles && hasMultipleVideo && hasMultipleAudio) break
        }

        activity.updateTrackFlags(hasEmbeddedSubtitles, hasMultipleVideo, hasMultipleAudio)
        activity.updateVideoUi()
    }

    override fun onPlaybackSuppressionReasonChanged(state: Int) {
        if (activity.isFinishing) return
        activity.handlePlayerState(state)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (activity.isFinishing) return
        // Keeps the screen on only while playback is actually running.
        activity.playerView?.setKeepScreenOn(isPlaying)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (activity.isFinishing) return
        activity.updateVideoUi()
    }

}
