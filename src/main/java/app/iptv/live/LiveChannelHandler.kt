package app.iptv.live

import app.model.LiveItem

/** Told which live item of a channel grid was tapped (the grid adapter's listener). */
interface LiveChannelHandler {
    fun onItemClick(item: LiveItem)
}
