/*
 * Process-wide entry point for playback telemetry. It creates PlaybackTelemetryListener instances
 * attached to an ExoPlayer and starts PlaybackTelemetry sessions whose endpoints are reduced to
 * scheme, host and port. It keeps the last 25 finished Snapshots in a deque guarded by the
 * object's lock. classifyError turns free-form reasons into short codes for both reconnect logs
 * and session outcomes. The attach methods differ only in whether endpoint and live are fixed
 * values or supplied lazily.
 */
package app.playback

import android.net.Uri
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import java.util.ArrayDeque
import java.util.Locale

/**
 * Bounded, in-memory playback telemetry. Only the most recent snapshots are kept,
 * and logs include only playback metadata.
 */
object PlaybackTelemetryHub {
    private const val MAX_SNAPSHOTS = 25
    private const val MAX_ERROR_CODE_CHARS = 80
    /**
     * Oldest entry sits at the front; it is read and written only inside synchronized(this).
     */
    private val snapshots = ArrayDeque<Snapshot>()

    // The TV live player's name for attachToPlayer.
    fun attach(player: ExoPlayer, engine: String, endpoint: String, live: Boolean): PlaybackTelemetryListener =
        attachToPlayer(player, engine, endpoint, live)

    /**
     * Wraps the fixed values in lambdas, so the listener sees the same values for every media
     * item.
     */
    fun attachToPlayer(
        player: ExoPlayer,
        engine: String,
        endpoint: String,
        live: Boolean
    ): PlaybackTelemetryListener {
        return attachListener(
            player = player,
            engine = engine,
            endpointProvider = { endpoint },
            liveProvider = { live }
        )
    }

    /**
     * The providers are called again at each media item transition. The listener is registered
     * before it is returned, so the caller can keep it for end and reportReconnect.
     */
    fun attachListener(
        player: ExoPlayer,
        engine: String,
        endpointProvider: () -> String,
        liveProvider: () -> Boolean
    ): PlaybackTelemetryListener {
        return PlaybackTelemetryListener(
            engine = engine,
            endpointProvider = endpointProvider,
            liveProvider = liveProvider
        ).also { player.addListener(it) }
    }

    fun startSession(
        engine: String,
        mediaKind: String,
        endpoint: String?,
        live: Boolean
    ): PlaybackTelemetry {
        // The raw endpoint is scrubbed before the session stores it, so the session's logs and
        // snapshot hold at most scheme, host and port.
        return PlaybackTelemetry(
            engine = engine,
            mediaKind = mediaKind,
            endpoint = endpoint.scrubEndpoint(),
            live = live
        )
    }

    /** Maps a free-form reason to a short code; unknown reasons are kept with URLs masked. */
    fun classifyError(reason: String): String {
        val text = reason.lowercase(Locale.US)
        // Checks run in order and the first substring match wins, so "decoder buffer error" maps
        // to buffering_stalled and "timeout 404" to network_timeout.
        return when {
            text.contains("buffer") -> "buffering_stalled"
            text.contains("decoder") -> "decoder_error"
            text.contains("timeout") || text.contains("timed out") -> "network_timeout"
            text.contains("403") -> "http_403"
            text.contains("401") -> "http_401"
            text.contains("404") -> "http_404"
            text.contains("idle") -> "player_idle"
            text.contains("ended") -> "stream_ended"
            text.contains("resume") -> "resume_recovery"
            // Reasons matching none of these keep their own text, with any http, https or rtsp URL
            // up to the next whitespace replaced by [url], then cut to 80 characters.
            text.contains("error") || text.contains("failed") -> "playback_error"
            else -> reason.replace(Regex("""(?:https?|rtsp)://\S+"""), "[url]").take(MAX_ERROR_CODE_CHARS)
        }
    }

    fun recordSnapshot(snapshot: Snapshot) {
        synchronized(this) {
            // Trims down to 24 entries before adding, so the deque never holds more than 25.
            while (snapshots.size >= MAX_SNAPSHOTS) {
                snapshots.removeFirst()
            }
            snapshots.addLast(snapshot)
            // A missing startup time is written as -1 and a missing error as none.
            Log.i(
                "PlaybackTelemetry",
                "finish engine=${snapshot.engine} kind=${snapshot.mediaKind} live=${snapshot.isLive} " +
                    "startupMs=${snapshot.startupMs ?: -1L} buffers=${snapshot.bufferingCount} " +
                    "bufferMs=${snapshot.bufferingMs} reconnects=${snapshot.reconnectCount} " +
                    "error=${snapshot.lastErrorCode ?: "none"} outcome=${snapshot.outcome} endpoint=${snapshot.endpoint}"
            )
        }
    }

    /** Reduces an endpoint to its scheme, host and port. */
    private fun String?.scrubEndpoint(): String {
        // Null, empty or whitespace-only input becomes "unknown".
        if (isNullOrBlank()) return "unknown"
        // Any exception during parsing also falls back to "unknown".
        return runCatching {
            val uri = Uri.parse(this)
            val scheme = uri.scheme?.lowercase(Locale.US)
            val host = uri.host
            // The scheme is lowercased, and a port is added only when the URI states one, since
            // Uri.getPort gives -1 otherwise; path, query and user info are dropped.
            when {
                scheme == null -> "unknown"
                // A scheme with no host keeps the scheme and marks the host as unknown.
                host == null -> "$scheme://unknown"
                else -> "$scheme://$host${if (uri.port > 0) ":${uri.port}" else ""}"
            }
        }.getOrDefault("unknown")
    }

}
