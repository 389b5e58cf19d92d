package live

/** A live channel row of [LiveChannelAdapter]. */
typealias LiveChannelHolder = channels.LiveChannelAdapter.ChannelHolder
