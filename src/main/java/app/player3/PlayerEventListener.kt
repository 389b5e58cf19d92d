/*
 * Turns player events into actions on the shared PlayerManager state. Errors that match the
 * decoder tests rotate the user-agent index and schedule a reconnect, and idle or ended live
 * streams also reconnect. Buffering arms the watchdog, and reaching ready or playing cancels
 * pending callbacks. On ready, the working agent index is stored and the retry count is reset.
 */
package app.player3

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer

class PlayerEventListener : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // Without stream info there is nothing to retry, so the error is dropped without being
        // logged.
        val info = PlayerManager.streamInfo ?: return

        val errorMessage = error.message?.lowercase().orEmpty()
        val causeMessage = error.cause?.message?.lowercase().orEmpty()

        val isDecoderInitFailure = error.cause is MediaCodecRenderer.DecoderInitializationException

        val decoderFailureKeywords = listOf<String>()
        val keywordsMatch = decoderFailureKeywords.any {
            errorMessage.contains(it) || causeMessage.contains(it)
        }

        val exoErrorCode = error.errorCode
        // In media3 this range covers the input/output and parsing error codes.
        val isDecoderError = exoErrorCode in 2000..3999

        if (isDecoderInitFailure || keywordsMatch || isDecoderError) {
            val agents = PlayerManager.buildUserAgents(info.userAgent)
            // The agent list always holds media3's own agent. With a custom agent the size is 2,
            // so the index goes 0→1→0. Without one the size is 1 and the index stays 0.
            PlayerManager.uaIndex = (PlayerManager.uaIndex + 1) % agents.size
            PlayerManager.scheduleReconnect(
                reason = "${error.errorCodeName} with UA index=${PlayerManager.uaIndex}: ${error.message}"
            )
        } else {
            // Handle non-recoverable errors
            Log.e("PlayerManager", "Playback failed with a non-recoverable decoder error", error)
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // prepareAndPlay calls stop() while preparing is true, which makes the player idle.
            // The guard keeps that idle state from scheduling a reconnect.
            Player.STATE_IDLE -> if (!PlayerManager.preparing && PlayerManager.isStreamActive()) {
                PlayerManager.scheduleReconnect("player became idle")
            }

            // Any earlier watchdog is replaced. It reconnects only if the player is still
            // buffering after 12 s for live streams or 25 s otherwise.
            Player.STATE_BUFFERING -> PlayerManager.scheduleWatchdog()
            Player.STATE_READY -> {
                PlayerManager.cancelPendingCallbacks()
                val info = PlayerManager.streamInfo
                if (info != null) {
                    val agents = PlayerManager.buildUserAgents(info.userAgent)
                    val key = PlayerManager.buildCacheKey(info.url, info.userAgent)
                    if (key != null) {
                        // The key is null when the URL has no host, and then nothing is stored.
                        PlayerManager.uaIndexByHost[key] = PlayerManager.uaIndex % agents.size
                    }
                }
                val media = PlayerManager.streamInfo
                if (media != null) {
                    // After the reset, the next failure's backoff starts again at 500 ms.
                    PlayerManager.retryCounts[media.mediaId] = 0
                }
                // Ready with playWhenReady false counts as PAUSED, which makes isStreamActive
                // false.
                PlayerManager.playbackState = if (PlayerManager.player?.isPlaying == true) {
                    PlayerManager.PlaybackState.PLAYING
                } else {
                    PlayerManager.PlaybackState.PAUSED
                }
            }

            Player.STATE_ENDED -> {
                val info = PlayerManager.streamInfo
                if (info?.isLive == true && PlayerManager.isStreamActive()) {
                    PlayerManager.scheduleReconnect("live stream ended")
                } else {
                    // Finished media that is not live, or a live stream that is not active, runs
                    // the pending task if one is set.
                    PlayerManager.pendingTask?.invoke()
                }
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            if (!PlayerManager.preparing && PlayerManager.isStreamActive()) {
                val state = PlayerManager.player?.playbackState
                when (state) {
                    // A zero delay skips the backoff, but the retry count still grows.
                    Player.STATE_IDLE, Player.STATE_ENDED -> PlayerManager.scheduleReconnect(
                        "play requested while stream was stopped",
                        delayMs = 0
                    )

                    Player.STATE_BUFFERING -> PlayerManager.scheduleWatchdog()
                }
            }
        } else {
            // PAUSED makes isStreamActive false, so later idle or watchdog events do not
            // reconnect.
            PlayerManager.playbackState = PlayerManager.PlaybackState.PAUSED
            PlayerManager.cancelPendingCallbacks()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            PlayerManager.cancelPendingCallbacks()
            PlayerManager.playbackState = PlayerManager.PlaybackState.PLAYING
        }
    }
}
