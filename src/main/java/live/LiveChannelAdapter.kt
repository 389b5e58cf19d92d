package live

/** The live channel rows' adapter, under the name the EPG and long-press callbacks import. */
typealias LiveChannelAdapter = channels.LiveChannelAdapter
