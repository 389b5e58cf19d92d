/*
 * Collects metrics for one playback session: buffering episodes and their total time, startup time
 * to the first ready, reconnects and the last error. When finished it hands a single Snapshot to
 * PlaybackTelemetryHub. All times come from SystemClock.elapsedRealtime. The synchronized methods
 * form a one-way lifecycle: once finish runs, every later call is ignored. stopBuffering is the
 * shared step that closes an open buffering interval.
 */
package app.playback

import android.os.SystemClock
import android.util.Log

class PlaybackTelemetry(
    private val engine: String,
    private val mediaKind: String,
    private val endpoint: String,
    private val live: Boolean
) {
    /**
     * Captured at construction, so startup time is measured from session creation.
     */
    private val startedAtMs = SystemClock.elapsedRealtime()
    /**
     * Set only on the first ready; later ready events do not move it.
     */
    private var readyAtMs: Long? = null
    /**
     * Non-null while a buffering interval is open.
     */
    private var bufferingStartMs: Long? = null
    private var bufferingCount: Int = 0
    private var bufferingMs: Long = 0L
    private var reconnectCount: Int = 0
    private var lastErrorCode: String? = null
    private var finished: Boolean = false

    init {
        Log.i(
            "PlaybackTelemetry",
            "start engine=$engine kind=$mediaKind live=$live endpoint=$endpoint"
        )
    }

    @Synchronized
    fun startBuffering() {
        // Back-to-back buffering calls count once; for example two startBuffering calls with no
        // ready between them add one to bufferingCount.
        if (finished || bufferingStartMs != null) return
        bufferingCount++
        bufferingStartMs = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun markReady() {
        if (finished) return
        val now = SystemClock.elapsedRealtime()
        if (readyAtMs == null) {
            readyAtMs = now
        }
        // Ready also closes any open buffering interval, so its length is added to bufferingMs.
        stopBuffering(now)
    }

    @Synchronized
    fun recordReconnect(delayMs: Long, reason: String) {
        if (finished) return
        reconnectCount++
        Log.w(
            "PlaybackTelemetry",
            "reconnect engine=$engine attempt=$reconnectCount delayMs=$delayMs reason=${PlaybackTelemetryHub.classifyError(reason)}"
        )
    }

    @Synchronized
    fun recordError(message: String) {
        if (finished) return
        // Only the first 80 characters are kept.
        lastErrorCode = message.take(80)
        Log.w(
            "PlaybackTelemetry",
            "error engine=$engine code=$lastErrorCode endpoint=$endpoint"
        )
    }

    @Synchronized
    fun finish(reason: String) {
        if (finished) return
        finished = true
        val now = SystemClock.elapsedRealtime()
        // An interval still open at finish is closed and counted; buffering that began at 1000 ms
        // and finishes at 1500 ms adds 500.
        stopBuffering(now)
        // startupMs is null if the session never became ready, and the finish reason is reduced to
        // a short code by classifyError.
        PlaybackTelemetryHub.recordSnapshot(
            Snapshot(
                engine = engine,
                mediaKind = mediaKind,
                isLive = live,
                endpoint = endpoint,
                startupMs = readyAtMs?.minus(startedAtMs),
                bufferingCount = bufferingCount,
                bufferingMs = bufferingMs,
                reconnectCount = reconnectCount,
                lastErrorCode = lastErrorCode,
                outcome = PlaybackTelemetryHub.classifyError(reason)
            )
        )
    }

    /**
     * Has no lock of its own, so outside callers take the instance lock, as the listener does for
     * the idle state; a negative difference is clamped to zero.
     */
    fun stopBuffering(now: Long) {
        val startedAt = bufferingStartMs ?: return
        bufferingMs += (now - startedAt).coerceAtLeast(0L)
        bufferingStartMs = null
    }
}
