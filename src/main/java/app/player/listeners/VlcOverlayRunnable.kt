/*
 * Each run makes one overlay change on the VLC player layout, chosen by mode. Modes 0 to 2 hide
 * the controls or a seek indicator. Other modes swap the rewind button's image and either cancel
 * or post the activity's hideOverlayRunnable on overlayHandler.
 */
package app.player.listeners

import android.view.View
import app.databinding2.PlayerLayoutBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity

class VlcOverlayRunnable(
    private val activity: MovieVlcPlayerActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        val binding = activity.getBinding() as PlayerLayoutBinding

        when (mode) {

            // hide controls
            0 -> binding.controlsLayout.visibility = View.GONE

            // hide the +10 indicator
            1 -> {
                binding.imagePlus10.visibility = View.GONE
                // Restores full opacity so the indicator starts opaque the next time it is made
                // visible.
                binding.imagePlus10.alpha = 1.0f
            }

            // hide the -10 indicator
            2 -> {
                binding.imageMinus10.visibility = View.GONE
                binding.imageMinus10.alpha = 1.0f
            }

            // swap icon and cancel the pending runnable
            3 -> {
                binding.rewindButton.setImageResource(2131231836)
                activity.overlayHandler.removeCallbacks(activity.hideOverlayRunnable)
            }

            // swap icon and post the runnable
            4 -> {
                binding.rewindButton.setImageResource(2131231835)
                // post queues hideOverlayRunnable to run on the handler's thread as soon as
                // possible, with no delay.
                activity.overlayHandler.post(activity.hideOverlayRunnable)
            }

            // swap icon and cancel the pending runnable
            else -> {
                // Any mode other than 0 to 4 behaves exactly like mode 3.
                binding.rewindButton.setImageResource(2131231836)
                activity.overlayHandler.removeCallbacks(activity.hideOverlayRunnable)
            }
        }
    }
}
