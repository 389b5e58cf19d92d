package app.livechannels

import app.model.StreamItem

/** What a live channel row asks of its screen: a tap plays (or opens) it, a long press shows its options. */
interface LiveChannelActionListener {
    fun onItemSelected(item: StreamItem?, playIndex: Int)

    fun showItemOptions(item: StreamItem?)

    /** [onItemSelected], as the row click dispatcher (ItemClickListener kind 9) calls it. */
    fun onChannelSelected(item: StreamItem?, playIndex: Int) = onItemSelected(item, playIndex)

    /** [showItemOptions], as the long-press dispatcher (UserLongClickListener) calls it. */
    fun onLongPress(item: StreamItem?) = showItemOptions(item)
}
