package app.playback

/** A task of [PlaybackReconnector]: kind 0 is the buffering stall check, any other kind the queued reconnect. */
internal class ReconnectRunnable(private val reconnector: PlaybackReconnector, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Still stalled 12 seconds after buffering began: reconnect.
            0 -> reconnector.scheduleReconnect("buffering stalled")
            else -> reconnector.runReconnect()
        }
    }
}
