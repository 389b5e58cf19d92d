/*
 * Media3 listener bound to a TvMoviePlayerActivity: reaching the ready state resets the activity's
 * retry counter and cancels any queued retry, and errors with codes 2000..3999 are passed to
 * scheduleRetry with a prefixed message.
 */
package app.player.ui

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMoviePlayerActivity

/** Player listener that clears the retry state when ready and retries on source errors. */
class MoviePlayerListener(
    private val activity: TvMoviePlayerActivity
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            activity.retryCount = 0
            // The callback is removed before the field is nulled, so a retry queued before
            // playback recovered cannot fire later.
            activity.retryRunnable?.let { activity.handler.removeCallbacks(it) }
            activity.retryRunnable = null
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        val currentMappedTrackInfo = activity.trackSelector.getCurrentMappedTrackInfo() ?: return
        for (i in 0 until currentMappedTrackInfo.getRendererCount()) {
            val rendererType = currentMappedTrackInfo.getRendererType(i)
            if (rendererType == 1 || rendererType == 3) {
                return
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Source-related error codes
        if (error.errorCode in 2000..3999) {
            val errorMsg = "source error: " + error.message
            activity.scheduleRetry(errorMsg, null)
        }
    }
}
