package app.livechannels

import app.model.StreamItem

/** What a live channel row asks of its screen: a tap plays (or opens) it, a long press shows its options. */
interface LiveChannelActionListener {
    fun onItemSelected(item: StreamItem?, playIndex: Int)

    fun showItemOptions(item: StreamItem?)
}
