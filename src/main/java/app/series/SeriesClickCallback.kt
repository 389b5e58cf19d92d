package app.series

import app.model.SeriesItem

/** Hears a click on a series card of an item list. */
interface SeriesClickCallback {
    fun onSeriesClick(item: SeriesItem)
}
