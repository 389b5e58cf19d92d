/*
 * Controller actions for the live player, chosen by kind. Kind 0 closes the channel list and hides
 * the controller. Any other kind handles a tap by working through the visible UI in order of
 * priority.
 */
package app.player.callbacks

import android.view.View
import app.databinding2.LiveActivityBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import functions.ValueSupplier

class LiveControlsAction(private val activity: LivePlayerActivity, private val kind: Int) : ValueSupplier {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val binding = activity.getBinding() as LiveActivityBinding
                val recycler = binding.listView
                recycler.visibility = View.GONE
                val c = binding.controllerView
                c.hide()
            }
            else -> {
                val binding2 = activity.getBinding() as LiveActivityBinding
                val c2 = binding2.controllerView
                // A fully visible controller is hidden first; otherwise an open list is closed;
                // the controller is shown only when neither was showing.
                if (c2.isFullyVisible) {
                    c2.hide()
                } else {
                    val recycler2 = binding2.listView
                    if (recycler2.visibility == View.VISIBLE) {
                        recycler2.visibility = View.GONE
                    } else {
                        c2.show()
                        // Hide the controls again after a delay
                        val handler = activity.handler
                        val runnable = activity.delayedTask
                        // Removing any earlier post first restarts the 5000 ms countdown, so
                        // repeated taps leave one pending run of the task instead of several.
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, 5000L)
                    }
                }
            }
        }
        return Unit
    }
}
