/*
 * Locks or unlocks the catch-up player's touch controls on click: kind 0 locks and any other kind
 * unlocks. Each kind swaps visibility between the given layout and image view in opposite
 * directions, so one kind undoes the other's view changes. Both kinds end by hiding the
 * controller.
 */
package app.player.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding2.MoviePlayerBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity

class CatchUpToggleListener(private val activity: CatchUpPlayerActivity, private val layout: LinearLayout, private val view: ImageView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val listener = activity.touchListener
                // A null touch listener skips only the lock flag and overlay; the views still
                // swap.
                if (listener != null) {
                    listener.locked = true
                    listener.overlay.hide()
                }
                layout.visibility = View.GONE
                view.visibility = View.VISIBLE
                val binding = activity.getBinding() as MoviePlayerBinding
                val c = binding.controllerView
                c.hide()
            }
            else -> {
                // Unlocking clears the lock flag but does not show the overlay again.
                val listener3 = activity.touchListener
                if (listener3 != null) {
                    listener3.locked = false
                }
                layout.visibility = View.VISIBLE
                view.visibility = View.GONE
                val binding2 = activity.getBinding() as MoviePlayerBinding
                val c2 = binding2.controllerView
                c2.hide()
            }
        }
    }
}
