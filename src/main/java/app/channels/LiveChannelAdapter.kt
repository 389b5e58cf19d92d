package app.channels

/** The name some screens import for [channels.LiveChannelAdapter]. */
typealias LiveChannelAdapter = channels.LiveChannelAdapter
