package epgguide

/** The EPG guide rows (MultiTypeAdapter kind 3) use the same row views as the channel EPG rows. */
typealias CatchUpHolder = app.adapters.ChannelViewHolder
