package app.tv.handlers

import androidx.recyclerview.widget.GridLayoutManager

/** Span sizes of the TV all-movies (kind 0) and all-series (kind 1) grids: each card takes one column. */
class MovieGridSpanLookup(private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
