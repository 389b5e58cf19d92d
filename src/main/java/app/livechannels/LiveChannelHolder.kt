package app.livechannels

/** A live channel row of [LiveChannelAdapter]. */
typealias LiveChannelHolder = channels.LiveChannelAdapter.ChannelHolder
