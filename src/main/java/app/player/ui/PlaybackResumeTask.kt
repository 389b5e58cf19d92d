/*
 * Runnable that reloads an activity's currentUrl: it stops the player, sets a new media item
 * parsed from that URL, prepares it, seeks to the stored position when positive and starts
 * playing. mode picks the activity type and the retry field to clear, so a scheduled retry is
 * forgotten once it runs.
 */
package app.player.ui

import android.net.Uri
import androidx.media3.common.MediaItem
import app.ui2.BaseActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMoviePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity

/** Reloads the current stream and resumes playback at the saved position. */
class PlaybackResumeTask(
    private val activity: BaseActivity<*>,
    private val position: Long,
    private val mode: Int,
) : Runnable {

    /**
     * mode 0 requires a TvMoviePlayerActivity and any other value a TvElviTorActivity;
     * another activity type makes the cast throw ClassCastException.
     */
    override fun run() {
        if (mode == 0) {
            val activity = activity as TvMoviePlayerActivity
            activity.retryRunnable = null
            // The retry field is cleared even when finishing, but no reload starts for an activity
            // being torn down.
            if (!activity.isFinishing) {
                activity.player.stop()
                activity.player.setMediaItem(MediaItem.fromUri(Uri.parse(activity.currentUrl)))
                activity.player.prepare()
                // Positions of 0 or below skip the seek, so playback starts from the beginning.
                if (position > 0L) {
                    activity.player.seekTo(position)
                }
                activity.player.setPlayWhenReady(true)
            }
        } else {
            val activity = activity as TvElviTorActivity
            activity.pendingRetry = null
            val player = activity.player
            // This player is nullable, so a missing player skips the reload just as finishing
            // does.
            if (player != null && !activity.isFinishing) {
                player.stop()
                player.setMediaItem(MediaItem.fromUri(Uri.parse(activity.currentUrl)))
                player.prepare()
                if (position > 0L) {
                    player.seekTo(position)
                }
                player.setPlayWhenReady(true)
            }
        }
    }
}
