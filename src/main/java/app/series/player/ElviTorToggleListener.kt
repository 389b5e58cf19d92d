package app.series.player

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding2.PlayerBaseBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity

/**
 * Mode 0 locks gestures and shows only the unlock icon. Any other mode unlocks and restores the
 * control row. playerView.hideController() runs in both cases.
 */
class ElviTorToggleListener(
    private val activity: ElviTorActivity,
    private val layout: LinearLayout,
    private val view: ImageView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        if (mode == 0) {

            // gestureListener may be null. The lock and overlay hide are then skipped, but the
            // views still swap.
            activity.gestureListener?.let {
                it.locked = true
                it.overlay.hide()
            }

            layout.visibility = View.GONE
            view.visibility = View.VISIBLE

            (activity.getBinding() as PlayerBaseBinding).playerView.hideController()

        } else {

            activity.gestureListener?.locked = false

            layout.visibility = View.VISIBLE
            view.visibility = View.GONE

            (activity.getBinding() as PlayerBaseBinding).playerView.hideController()
        }
    }
}
