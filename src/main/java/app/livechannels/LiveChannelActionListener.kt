package app.livechannels

import app.model.StreamItem

/** What a live channel row reports: a tap on the channel at a position, and a request for its options. */
interface LiveChannelActionListener {
    fun onItemSelected(item: StreamItem?, playIndex: Int)

    fun showItemOptions(item: StreamItem?)
}
