package app.trending

import app.model.SeriesItem

/** Hears a series card's click (the home rows, the hidden lists). */
interface ResultCallback {
    fun onSeriesClick(item: SeriesItem)
}
