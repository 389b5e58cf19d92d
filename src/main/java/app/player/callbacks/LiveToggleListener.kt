/*
 * Locks or unlocks touch controls in the live player on click: kind 0 locks and any other kind
 * unlocks. Locking sets the touch controller's lock, hides its overlay, hides the layout and shows
 * the image view. Unlocking clears the flag and reverses the two visibilities. Both kinds end by
 * hiding the controller.
 */
package app.player.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding2.LiveActivityBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity

class LiveToggleListener(private val activity: LivePlayerActivity, private val layout: LinearLayout, private val view: ImageView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val horizontalTouchController = activity.touchController
                // A null touch controller skips only the lock flag and overlay; the views still
                // swap.
                if (horizontalTouchController != null) {
                    horizontalTouchController.locked = true
                    horizontalTouchController.overlay.hide()
                }
                layout.visibility = View.GONE
                view.visibility = View.VISIBLE
                val binding = activity.getBinding() as LiveActivityBinding
                val c = binding.controllerView
                c.hide()
            }
            else -> {
                val horizontalTouchController3 = activity.touchController
                if (horizontalTouchController3 != null) {
                    // Unlocking clears the flag without showing the overlay again.
                    horizontalTouchController3.locked = false
                }
                layout.visibility = View.VISIBLE
                view.visibility = View.GONE
                val binding2 = activity.getBinding() as LiveActivityBinding
                val c2 = binding2.controllerView
                c2.hide()
            }
        }
    }
}
