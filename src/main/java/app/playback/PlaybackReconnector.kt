/*
 * Watches a live player's state callbacks and schedules reconnects on the main looper. Errors
 * queue a reconnect with exponential backoff. Buffering that stays below 95 percent arms a
 * 12-second stall timer. Ready or playing resets the retry count and cancels pending tasks. When a
 * queued reconnect comes due, runReconnect calls eventSink. Every step is gated by featureFlags,
 * which must return a Boolean, and each step is logged to a telemetry session opened at
 * construction.
 */
package app.playback

import android.os.Handler
import android.os.Looper
import android.util.Log

/** A function the reconnector asks: whether playback should run, or restart the player. */
private typealias ValueSupplier = () -> Any?

internal class PlaybackReconnector(private val tag: String, private val featureFlags: ValueSupplier, private val eventSink: ValueSupplier) {
    // All tasks are posted to the main thread, so the task fields are only touched from callbacks
    // that run there.
    private val handler = Handler(Looper.getMainLooper())
    private var retryCount = 0
    private var reconnectTask: ReconnectRunnable? = null
    private var stallTask: ReconnectRunnable? = null
    private val sessionLog = PlaybackTelemetryHub.startSession(tag, "live", null, true)

    fun cancelTasks() {
        reconnectTask?.let { handler.removeCallbacks(it) }
        stallTask?.let { handler.removeCallbacks(it) }
        reconnectTask = null
        stallTask = null
    }

    fun onProgress(progress: Float) {
        if (!(featureFlags() as Boolean)) return
        sessionLog.startBuffering()
        // Progress of 95 or more cancels the stall timer. Lower progress arms it only if it is not
        // already pending, so repeated updates do not push it back.
        if (progress >= 95f) {
            stallTask?.let { handler.removeCallbacks(it) }
            stallTask = null
        } else if (stallTask == null) {
            val runnable = ReconnectRunnable(this, 0)
            handler.postDelayed(runnable, 12000L)
            stallTask = runnable
        }
    }

    /** [onError] under the name the multi-screen player listener calls. */
    fun showError(message: String?) = onError(message)

    fun onError(message: String?) {
        sessionLog.recordError("PLAYBACK_FAILURE")
        scheduleReconnect(message, null)
    }

    fun reset() {
        // A successful start clears the backoff: the next error waits 500 ms again.
        synchronized(this.sessionLog) {
            this.sessionLog.markReady()
        }
        this.retryCount = 0
        cancelTasks()
    }

    fun release() {
        cancelTasks()
        // Removes every pending callback on this handler, including any not tracked in the two
        // fields.
        this.handler.removeCallbacksAndMessages(null as Any?)
        this.sessionLog.finish("released")
    }

    fun scheduleReconnect(message: String?, backoffMs: Long? = null) {
        if (!(this.featureFlags() as Boolean)) return
        this.reconnectTask?.let { this.handler.removeCallbacks(it) }
        this.stallTask?.let { this.handler.removeCallbacks(it) }
        this.stallTask = null
        // Without an explicit delay the wait is 500 ms shifted by the retry count clamped to 0..5,
        // capped at 15000. For example, count 0 gives 500 ms, count 3 gives 4000 ms, and count 5
        // gives 16000, which is capped to 15000.
        val backoff = backoffMs ?: (500L shl this.retryCount.coerceIn(0, 5)).coerceAtMost(15000L)
        // The count stops at 32; beyond 5 it only shows in the log.
        this.retryCount = (this.retryCount + 1).let { if (it > 32) 32 else it }
        this.sessionLog.recordReconnect(backoff, message ?: "")
        Log.w(this.tag, "Auto-reconnect ${this.retryCount} in ${backoff}ms: $message")
        // The kind 1 task is the reconnect; the stall timer above uses kind 0.
        val runnable = ReconnectRunnable(this, 1)
        this.handler.postDelayed(runnable, backoff)
        this.reconnectTask = runnable
    }

    // The players' names for the same steps: buffering progress, ready/playing, paused, failed/stopped.
    fun onBuffering(progress: Float) = onProgress(progress)

    fun onReady() = reset()

    fun onPlaying() = reset()

    fun cancel() = cancelTasks()

    fun onPaused() = cancelTasks()

    fun onFailure(message: String?) = onError(message)

    fun onStopped(message: String?) = onError(message)

    /** The queued reconnect is due: restart the player through the event sink. */
    fun runReconnect() {
        // Clears the field first, so a later cancelTasks does not try to remove a task that has
        // already run.
        this.reconnectTask = null
        this.eventSink()
    }
}
