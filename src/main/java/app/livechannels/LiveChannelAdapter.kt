package app.livechannels

/** The live channel rows' adapter, under the name the click dispatcher imports. */
typealias LiveChannelAdapter = channels.LiveChannelAdapter
