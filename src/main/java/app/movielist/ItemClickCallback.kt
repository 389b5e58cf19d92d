package app.movielist

import app.model.LiveItem

/** A movie card's click (ItemAdapter's movie rows, ItemClickListener kind 27). */
interface ItemClickCallback {
    fun onItemClick(item: LiveItem)
}
