package grid.focus

import androidx.recyclerview.widget.RecyclerView

/** One posted focus step on a list, chosen by [mode]. */
class FocusRunnable(private val target: Any, private val mode: Int, private val position: Int) : Runnable {

    override fun run() {
        when (mode) {
            // After a scroll: the item at [position], once laid out, takes the focus.
            4 -> (target as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        }
    }
}
