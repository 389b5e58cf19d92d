package app.trending

import app.model.StreamItem

/** Hears a click on a stream card of a category list. */
interface ItemCallback {
    fun onItemClick(item: StreamItem)
}
