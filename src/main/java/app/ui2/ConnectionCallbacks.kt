package app.ui2

import app.model.LiveItem

/** Hears a click on a live channel card. */
interface ConnectionCallbacks {
    fun onLiveClick(item: LiveItem)
}
