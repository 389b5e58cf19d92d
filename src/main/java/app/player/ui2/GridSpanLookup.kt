package app.player.ui2

import androidx.recyclerview.widget.GridLayoutManager

/** Span sizes of the TV card grid: each card takes one column of [layoutManager]'s span count. */
class GridSpanLookup(private val layoutManager: GridLayoutManager, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
