/*
 * Runnable that hides one overlay image on a TvMoviePlayerActivity's controls and sets its alpha
 * back to 1, so it is opaque when shown again; index 0 picks the status image, 1 the plus-ten
 * image and any other value the minus-ten image.
 */
package app.player.ui

import android.view.View
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMoviePlayerActivity
import app.databinding2.PlayerControlsBaseBinding3

/** Hides the status or seek indicator image and restores its alpha. */
class SeekOverlayHider(
    private val activity: TvMoviePlayerActivity,
    private val index: Int,
) : Runnable {

    override fun run() {
        if (index == 0) {
            (activity.binding() as PlayerControlsBaseBinding3).imagePlayerStatus.visibility = View.GONE
            (activity.binding() as PlayerControlsBaseBinding3).imagePlayerStatus.alpha = 1.0f
        } else if (index == 1) {
            (activity.binding() as PlayerControlsBaseBinding3).imagePlus10.visibility = View.GONE
            (activity.binding() as PlayerControlsBaseBinding3).imagePlus10.alpha = 1.0f
        } else {
            (activity.binding() as PlayerControlsBaseBinding3).imageMinus10.visibility = View.GONE
            (activity.binding() as PlayerControlsBaseBinding3).imageMinus10.alpha = 1.0f
        }
    }
}
