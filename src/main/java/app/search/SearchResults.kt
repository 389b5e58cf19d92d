package app.search

import app.model.StreamItem

/** Hears a click on a live channel among the search results. */
interface SearchResults {
    fun onLiveClick(item: StreamItem)
}
