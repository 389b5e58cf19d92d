package app.db.items

/** Wraps one ChannelStore; DownloadsSaveCoroutine runs its kept statement. */
class ChannelsRepository(@JvmField val dao: ChannelStore)
