/*
 * Runnable posted on a TvMovieVlcPlayerActivity, with mode picking one UI step: 0, 5 and the
 * default hide the minus-ten, status and plus-ten overlays and reset their alpha, 1 and 3 change
 * the fast-forward image and stop the progress saver, 2 applies a pending saved position and
 * restarts the saver, and 4 hides the controls.
 */
package app.player.ui

import android.view.View
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity
import app.databinding2.PlayerControlsBinding

/** UI tasks posted by TvMovieVlcPlayerActivity, selected by mode. */
class VlcMovieUiTask(
    private val activity: TvMovieVlcPlayerActivity,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                (activity.binding() as PlayerControlsBinding).imageMinus10.visibility = View.GONE
                (activity.binding() as PlayerControlsBinding).imageMinus10.alpha = 1.0f
            }
            1 -> {
                (activity.binding() as PlayerControlsBinding).btnFastForward.setImageResource(2131231836)
                // Removing progressSaver from progressHandler stops further saves until mode 2
                // posts it again.
                activity.progressHandler.removeCallbacks(activity.progressSaver)
            }
            2 -> {
                // apply the pending seek, keeping it at least one second before the end
                val position = activity.savedPosition
                if (position != null) {
                    val targetTime = position.toLong()
                    val length = activity.mediaPlayer.length
                    // With a length of 60000 the cap is 59000, so a saved 60000 seeks to 59000; a
                    // length of 1000 or less leaves the seek uncapped.
                    val max = if (length > 1000) length - 1000 else Long.MAX_VALUE
                    activity.mediaPlayer.setTime(targetTime.coerceAtLeast(0L).coerceAtMost(max))
                    // Clearing savedPosition makes the seek happen once; later mode 2 runs only
                    // change the image and restart the saver.
                    activity.savedPosition = null
                }
                (activity.binding() as PlayerControlsBinding).btnFastForward.setImageResource(2131231835)
                activity.progressHandler.post(activity.progressSaver)
            }
            3 -> {
                (activity.binding() as PlayerControlsBinding).btnFastForward.setImageResource(2131231836)
                activity.progressHandler.removeCallbacks(activity.progressSaver)
            }
            4 -> {
                activity.hideControls()
            }
            5 -> {
                (activity.binding() as PlayerControlsBinding).imagePlayerStatus.visibility = View.GONE
                (activity.binding() as PlayerControlsBinding).imagePlayerStatus.alpha = 1.0f
            }
            else -> {
                (activity.binding() as PlayerControlsBinding).imagePlus10.visibility = View.GONE
                (activity.binding() as PlayerControlsBinding).imagePlus10.alpha = 1.0f
            }
        }
    }
}
