package app.player3

/**
 * The shared player's telemetry providers: kind 0 gives the media kind of the stream now set on
 * PlayerManager ("live" or "vod"), kind 1 whether that stream is live.
 */
class SessionCallback<T>(val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val live = PlayerManager.streamInfo?.isLive == true
        return (if (kind == 0) (if (live) "live" else "vod") else live) as T
    }
}
