/*
 * Runs one UI task chosen by kind; only kind 5 does anything, focusing the first row of the user
 * list and scrolling it to the horizontal center. Any other kind returns at once.
 */
package app.runtime.tasks

import app.databinding2.RecyclerBinding
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity

class BackgroundTaskRunnable(private val kind: Int, private val payload: Any) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                // focus the first user and center it horizontally
                val binding = (payload as UserListTvActivity).getBinding() as RecyclerBinding
                val recycler = binding.recyclerView
                // Stops early if position 0 has no view holder yet, for example before the list
                // has been laid out.
                val holder = recycler.findViewHolderForAdapterPosition(0) ?: return
                val view = holder.itemView ?: return
                view.requestFocus()
                recycler.stopScroll()
                // Scrolls by the row's center minus the list's center, e.g. left 100, right 300,
                // width 1000 gives 200 - 500 = -300, a scroll to the left.
                recycler.scrollBy((view.left + view.right) / 2 - recycler.width / 2, 0)
            }
        }
    }
}
