package app.player.ui2

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span sizes of the tabs' card grid on large screens: the header row (position 0) takes the whole
 * row, each card one column of [layoutManager]'s span count.
 */
class GridSpanLookup(private val layoutManager: GridLayoutManager, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) layoutManager.spanCount else 1
}
