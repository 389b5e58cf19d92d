package app.serieslist

import app.model.SeriesItem

/** A series card's click (ItemAdapter's series rows, ItemClickListener's series branch). */
interface SeriesClickCallback {
    fun onSeriesClick(item: SeriesItem)
}
