package tasks

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Posted to a list's RecyclerView once its rows are rebuilt: hands the rows to the list's adapter
 * after the view has been laid out. kind 8 is the category rows of a list screen.
 */
class ViewPostTask(
    val host: Any,
    val items: List<*>,
    val recyclerView: RecyclerView,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            else -> (recyclerView.adapter as ListAdapter<Any?, *>?)?.submitList(items)
        }
    }
}
