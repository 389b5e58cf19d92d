/*
 * Turns a long press on one of the multi-screen activity's four player slots into tearing that
 * slot down. The index picks the slot. The slot's controller is released, then its player and its
 * progress, close button and volume icon views go to releasePlayerView, and then its player field
 * is cleared. Any index other than 0, 1 or 2 falls through to the fourth slot.
 */
package app.ui

import android.view.View
import android.view.View.OnLongClickListener
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity

class ActivityLongClickListener(
    val activity: MultipleScreenActivity,
    val index: Int,
) : OnLongClickListener {

    /**
     * Every branch returns true, so the long press always counts as consumed.
     */
    override fun onLongClick(v: View?): Boolean = when (index) {
        0 -> {
            // Each branch follows the same order: release the controller, release the views, then
            // drop the player reference.
            val tvDevice = MultipleScreenActivity.isTvDevice
            activity.getControllerOne().release()
            val player = activity.playerOne
            // The !! assertions need the slot's views to be set. A null view throws after the
            // controller is already released and before releasePlayerView runs.
            val progress = activity.progressOne!!
            val closeButton = activity.closeOneButton!!
            val volumeIcon = activity.volumeOneIcon!!
            activity.releasePlayerView(player, progress, closeButton, volumeIcon)
            // The field is cleared only after releasePlayerView has received the old player
            // reference.
            activity.playerOne = null
            true
        }
        1 -> {
            val tvDevice = MultipleScreenActivity.isTvDevice
            activity.getControllerTwo().release()
            val player = activity.playerTwo
            val progress = activity.progressTwo!!
            val closeButton = activity.closeTwoButton!!
            val volumeIcon = activity.volumeTwoIcon!!
            activity.releasePlayerView(player, progress, closeButton, volumeIcon)
            activity.playerTwo = null
            true
        }
        2 -> {
            val tvDevice = MultipleScreenActivity.isTvDevice
            activity.getControllerThree().release()
            val player = activity.playerThree
            val progress = activity.progressThree!!
            val closeButton = activity.closeThreeButton!!
            val volumeIcon = activity.volumeThreeIcon!!
            activity.releasePlayerView(player, progress, closeButton, volumeIcon)
            activity.playerThree = null
            true
        }
        else -> {
            // Index 3, and any negative or larger index, lands here and tears down slot four.
            val tvDevice = MultipleScreenActivity.isTvDevice
            activity.getControllerFour().release()
            val player = activity.playerFour
            val progress = activity.progressFour!!
            val closeButton = activity.closeFourButton!!
            val volumeIcon = activity.volumeFourIcon!!
            activity.releasePlayerView(player, progress, closeButton, volumeIcon)
            activity.playerFour = null
            true
        }
    }
}
