package app.series.player

import android.view.View
import app.databinding2.PlayerControlsBaseBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity

/**
 * Runs one delayed UI task of the series player, chosen by kind. Kinds 1 and 2 start and stop the
 * repeating delayedTask on delayHandler, and change the previousButton icon to match. Kinds 4 to 6
 * hide the seek and status indicators after their fade, and any other kind hides the controls.
 */
class ElviTorUiRunnable(
    private val activity: SeriesVlcPlayerActivity,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // go to the next episode when auto-play is on, else stop the delayed task
            0 -> {
                // With auto-play on, it taps the next button, running that button's listener.
                if (activity.plusActive) {
                    val b = activity.getBinding() as PlayerControlsBaseBinding
                    b.nextButton.performClick()
                } else {
                    val b = activity.getBinding() as PlayerControlsBaseBinding
                    b.previousButton.setImageResource(2131231836)
                    // Removes any pending posts of delayedTask, so it stops repeating.
                    activity.delayHandler.removeCallbacks(activity.delayedTask)
                }
            }

            // apply a pending resume position, kept at least 1 s before the end
            1 -> {
                val resumeMs = activity.resumePosition
                if (resumeMs != null) {
                    val pos = resumeMs.toLong()
                    val len = activity.mediaPlayer.length
                    // Keeps a 1 s margin only when the length exceeds 1 s, e.g. resume 125 000 and
                    // length 120 000 give 119 000, and a negative resume gives 0.
                    val maxPos = if (len > 1000) len - 1000 else Long.MAX_VALUE
                    activity.mediaPlayer.time = pos.coerceAtLeast(0).coerceAtMost(maxPos)
                    // Cleared so the saved position is applied only once.
                    activity.resumePosition = null
                }
                val b = activity.getBinding() as PlayerControlsBaseBinding
                b.previousButton.setImageResource(2131231835)
                // Starts delayedTask on the handler's next pass, even when there was no resume
                // position.
                activity.delayHandler.post(activity.delayedTask)
            }

            2 -> {
                val b = activity.getBinding() as PlayerControlsBaseBinding
                b.previousButton.setImageResource(2131231836)
                activity.delayHandler.removeCallbacks(activity.delayedTask)
            }

            3 -> {
                activity.showEpisodeList()
            }

            // hide the +10 indicator and reset its alpha
            4 -> {
                val b = activity.getBinding() as PlayerControlsBaseBinding
                b.imagePlus10.visibility = View.GONE
                // Resets alpha to 1 so the next showing starts fully opaque.
                b.imagePlus10.alpha = 1f
            }

            // hide the -10 indicator and reset its alpha
            5 -> {
                val b = activity.getBinding() as PlayerControlsBaseBinding
                b.imageMinus10.visibility = View.GONE
                b.imageMinus10.alpha = 1f
            }

            // hide the play status indicator and reset its alpha
            6 -> {
                val b = activity.getBinding() as PlayerControlsBaseBinding
                b.imagePlayerStatus.visibility = View.GONE
                b.imagePlayerStatus.alpha = 1f
            }
            // ---- Hide Controls ----
            else -> {
                val b = activity.getBinding() as PlayerControlsBaseBinding
                // Covers kind 7 and any kind without its own branch.
                b.controlsLayout.visibility = View.GONE
            }
        }
    }
}
