/*
 * Runnables for the live player's delayed UI work, chosen by kind: hiding the controller, focusing
 * the selected row, selecting the current stream, or setting one of two play/pause images. Kind 2
 * scrolls to selectedIndex and then posts kind 3 20 ms later. A RecyclerView only has a view
 * holder for rows it has laid out, so kind 3 looks up the row after the scroll has had a chance to
 * take effect.
 */
package app.player.callbacks

import android.os.Handler
import android.view.View
import app.databinding2.LiveActivityBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity

class LiveDelayedTask(private val activity: LivePlayerActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = activity.getBinding() as LiveActivityBinding
                val c = binding.controllerView
                c.hide()
            }
            1 -> {
                val binding2 = activity.getBinding() as LiveActivityBinding
                val c2 = binding2.controllerView
                c2.hide()
                val recycler = binding2.recyclerView
                // The layout-position lookup returns null for a row that is not laid out, and then
                // focus is skipped; the scroll after it still runs.
                val holder = recycler.findViewHolderForLayoutPosition(activity.selectedIndex)
                val view = holder?.itemView
                view?.requestFocus()
                val recycler2 = binding2.recyclerView
                recycler2.scrollToPosition(activity.selectedIndex)
            }
            2 -> {
                val binding3 = activity.getBinding() as LiveActivityBinding
                val recycler3 = binding3.recyclerView
                recycler3.scrollToPosition(activity.selectedIndex)
                // A Handler built without a Looper binds to the calling thread's looper, so this
                // kind must run on a thread that has one.
                Handler().postDelayed(LiveDelayedTask(activity, 3), 20L)
            }
            3 -> {
                val binding4 = activity.getBinding() as LiveActivityBinding
                val recycler4 = binding4.recyclerView
                val holder2 = recycler4.findViewHolderForAdapterPosition(activity.selectedIndex)
                val view2 = holder2?.itemView
                // Clicking the row hands selection to the item's own click handling; with no
                // holder nothing is clicked, but the list is hidden either way.
                view2?.performClick()
                val recycler5 = binding4.listView
                recycler5.visibility = View.GONE
            }
            4 -> {
                activity.playerBinding.playPauseButton.setImageResource(2131231507)
            }
            else -> {
                activity.playerBinding.playPauseButton.setImageResource(2131231758)
            }
        }
    }
}
