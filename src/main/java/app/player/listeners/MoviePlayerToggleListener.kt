package app.player.listeners

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding2.MoviePlayerBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity

/**
 * Mode 0 locks touch input and swaps the control row for the single icon. Any other mode unlocks
 * and swaps them back. The controls are hidden in both cases.
 */
class MoviePlayerToggleListener(
    private val activity: MoviePlayerActivity,
    private val layout: LinearLayout,
    private val view: ImageView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = activity.getBinding() as MoviePlayerBinding

        if (mode == 0) {
            // touchHandler may be null. The lock and overlay hide are then skipped, but the views
            // still swap.
            activity.touchHandler?.let {
                it.locked = true
                it.overlay.hide()
            }

            layout.visibility = View.GONE
            view.visibility = View.VISIBLE
            binding.playerView.hideController()
        } else {
            activity.touchHandler?.locked = false

            layout.visibility = View.VISIBLE
            view.visibility = View.GONE
            binding.playerView.hideController()
        }
    }
}
