/*
 * Maps ExoPlayer callbacks onto one PlaybackTelemetry session per media item. A transition
 * finishes the current session and starts the next; state changes drive buffering and ready
 * timing; errors and reconnects are forwarded. end closes the session from outside and leaves the
 * listener idle until the next transition.
 */
package app.playback

import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** Records playback lifecycle against [PlaybackTelemetryHub] without altering player output. */
class PlaybackTelemetryListener(
    private val engine: String,
    private val endpointProvider: () -> String,
    private val liveProvider: () -> Boolean
) : Player.Listener {
    /**
     * Null between items or after end; every callback is a no-op then.
     */
    private var telemetry: PlaybackTelemetry? = null

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // The previous session is finished with reason "media_changed" before a new one starts, so
        // each item produces its own snapshot.
        telemetry?.finish("media_changed")
        // A null item leaves no active session.
        telemetry = mediaItem?.let {
            PlaybackTelemetryHub.startSession(
                engine = engine,
                mediaKind = endpointProvider(),
                endpoint = it.localConfiguration?.uri?.toString(),
                live = liveProvider()
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val active = telemetry ?: return
        when (playbackState) {
            // Idle closes an open buffering interval without finishing the session; the lock is
            // taken here because stopBuffering has no lock of its own.
            Player.STATE_IDLE -> synchronized(active) {
                active.stopBuffering(SystemClock.elapsedRealtime())
            }
            Player.STATE_BUFFERING -> active.startBuffering()
            Player.STATE_READY -> active.markReady()
            // After this the session stays referenced, but its finished flag makes later calls,
            // including the next transition's finish, do nothing.
            Player.STATE_ENDED -> active.finish("ended")
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Starting to play also counts as ready; markReady keeps the first ready time, so a repeat
        // alongside STATE_READY leaves startup unchanged.
        if (isPlaying) telemetry?.markReady()
    }

    override fun onPlayerError(error: PlaybackException) {
        // Only the error code name is recorded, not the exception message.
        telemetry?.recordError(error.errorCodeName)
    }

    fun end(reason: String) {
        telemetry?.finish(reason)
        telemetry = null
    }

    fun reportReconnect(delayMs: Long, reason: String) {
        telemetry?.recordReconnect(delayMs, reason)
    }
}
