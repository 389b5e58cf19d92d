package app.movies

import app.model.LiveItem

/** Hears a click on a movie card of an item list. */
interface ItemClickCallback {
    fun onItemClick(item: LiveItem)
}
