package grid.focus

import androidx.recyclerview.widget.RecyclerView

/**
 * A step of a queued row move of [navigator]. Kind 1 focuses the target item once it is laid out,
 * trying again on the next animation frame while steps remain; kind 0 brings the target row back
 * into view.
 */
class GridRunnable(private val navigator: GridFocusNavigator, private val kind: Int) : Runnable {

    override fun run() {
        val recycler = navigator.recycler
        val target = navigator.targetPosition
        if (navigator.released || target == RecyclerView.NO_POSITION) return
        when (kind) {
            0 -> recycler.layoutManager?.scrollToPosition(target)
            else -> {
                val item = recycler.findViewHolderForAdapterPosition(target)?.itemView
                if (item != null && item.requestFocus(navigator.lastDirection)) {
                    navigator.reset()
                } else if (--navigator.scrollSteps > 0) {
                    recycler.postOnAnimation(this)
                } else {
                    navigator.reset()
                }
            }
        }
    }
}
