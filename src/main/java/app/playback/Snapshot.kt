/*
 * Immutable record of one finished session, as passed to PlaybackTelemetryHub; startupMs and
 * lastErrorCode are null when the session never became ready or saw no error.
 */
package app.playback

data class Snapshot(
    val engine: String,
    val mediaKind: String,
    val isLive: Boolean,
    val endpoint: String,
    val startupMs: Long?,
    val bufferingCount: Int,
    val bufferingMs: Long,
    val reconnectCount: Int,
    val lastErrorCode: String?,
    val outcome: String
)
