package app.common.resource

import app.model.SeriesItem
import app.model.StreamItem

/** Hears a movie or a series picked on a see-all screen. */
interface SelectionCallback {
    fun onMovieSelected(item: StreamItem?)
    fun onSeriesSelected(item: SeriesItem?)
}
