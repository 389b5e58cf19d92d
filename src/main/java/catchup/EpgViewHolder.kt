package catchup

/** The catch-up EPG rows (MultiTypeAdapter kind 2) use the same row views as the channel EPG rows. */
typealias EpgViewHolder = app.adapters.ChannelViewHolder
