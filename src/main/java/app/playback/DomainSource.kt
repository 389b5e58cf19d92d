package app.playback

import app.model.StreamItem

/**
 * The advanced live player's channel list and the index of the channel playing, shared between
 * the screen and its channel picker.
 */
object DomainSource {
    @JvmField
    var channels: List<StreamItem> = emptyList()

    @JvmField
    var selectedIndex: Int = -1
}
