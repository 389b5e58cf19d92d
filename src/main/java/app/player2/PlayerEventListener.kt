/*
 * Reacts to playback-state changes and errors for four player screens, chosen by index: 1 for the
 * TV live player, 2 for TvElviTorActivity, 0 for the TV catch-up player, and any other value for
 * the mobile catch-up player. The live branch drives the loading indicator, resets its reconnect
 * count when ready, and remembers the working user agent per host. It also asks the activity to
 * reconnect on stops and errors. The series branch resets its retry count on READY and retries
 * source errors. Both catch-up branches forward states and errors to the activity's
 * playbackController.
 */
package app.player2

import android.net.Uri
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity
import app.ui2.BaseActivity

class PlayerEventListener(val activity: BaseActivity<*>, val index: Int) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        when (index) {
            1 -> {
                val b = activity as TvLivePlayerActivity
                // playWhenReady stays true while buffering, so a wanted but stalled stream keeps
                // its loading indicator while a paused one hides it.
                val isReallyPlaying = b.player.playWhenReady
                if (!isReallyPlaying) b.hideLoading()
                when (state) {
                    Player.STATE_BUFFERING -> {
                        b.showLoading()
                    }
                    Player.STATE_READY -> {
                        b.hideLoading()
                        // This resets the count that onPlayerError checks, so later failures count
                        // up again from 0.
                        b.reconnectAttempts = 0
                        val userAgents = b.getUserAgents()
                        b.streamUrl?.let { url ->
                            var host: String? = null
                            // Any exception while parsing leaves host null, and caching is then
                            // skipped.
                            try {
                                host = Uri.parse(url).host
                            } catch (e: Exception) {}
                            // The stored index is taken modulo the list size; for example,
                            // userAgentIndex 6 with 4 agents stores 2.
                            if (host != null) {
                                // remember which user agent worked for this host
                                b.requestCache.put(host, b.userAgentIndex % userAgents.size)
                            }
                        }
                    }
                    Player.STATE_IDLE, Player.STATE_ENDED -> {
                        // IDLE or ENDED triggers a reconnect only while playback is wanted and
                        // isStopped is false.
                        if (!b.suppressReconnect && isReallyPlaying) {
                            b.scheduleReconnect("live stream stopped", null)
                        }
                    }
                }
            }
            2 -> {
                val b = activity as TvElviTorActivity
                when (state) {
                    Player.STATE_READY -> {
                        b.retryCount = 0
                        b.onPlayerReady()
                    }
                    Player.STATE_ENDED -> {
                        // At the end of an item, favorites advance by clicking the next button.
                        if (b.isFavorite) b.btnNext.performClick()
                    }
                    else -> {}
                }
            }
            0 -> {
                val b = activity as TvCatchUpPlayerActivity
                val isReallyPlaying = b.player.playWhenReady
                // When playback is not wanted, pending controller work is cancelled before the new
                // state is handled.
                if (!isReallyPlaying) b.playbackController.cancel()
                when (state) {
                    Player.STATE_BUFFERING -> {
                        if (isReallyPlaying) {
                            // Buffering progress is always reported as 0 from here.
                            b.playbackController.onBuffering(0f)
                        }
                    }
                    Player.STATE_READY -> {
                        b.playbackController.onReady()
                    }
                    Player.STATE_ENDED -> {
                        val isLive = b.intent.getBooleanExtra("isLive", false)
                        // For live catch-up, reaching the end is reported as a failure; a non-live
                        // item that ends is left alone.
                        if (isLive) b.playbackController.onFailure("live catch-up ended")
                    }
                }
            }
            else -> {
                val b = activity as CatchUpPlayerActivity
                val isReallyPlaying = b.player.playWhenReady
                if (!isReallyPlaying) b.playbackController.cancel()
                when (state) {
                    Player.STATE_BUFFERING -> {
                        if (isReallyPlaying) {
                            b.playbackController.onBuffering(0f)
                        }
                    }
                    Player.STATE_READY -> {
                        b.playbackController.onReady()
                    }
                    Player.STATE_ENDED -> {
                        val isLive = b.intent.getBooleanExtra("isLive", false)
                        if (isLive) b.playbackController.onFailure("live catch-up ended")
                    }
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        when (index) {
            1 -> {
                val b = activity as TvLivePlayerActivity
                // after repeated failures, limit the video bitrate once
                if (b.reconnectAttempts >= 2 && !b.isReady) {
                    b.isReady = true
                    val trackSelector = b.trackSelector
                    val parameters = trackSelector.buildUponParameters()
                    parameters.setMaxVideoBitrate(1000000)
                    parameters.setExceedVideoConstraintsIfNecessary(false)
                    parameters.setExceedRendererCapabilitiesIfNecessary(false)
                    trackSelector.setParameters(parameters.build())
                }
                // Every error is followed by a reconnect request, with the error code name and
                // message as the reason.
                b.scheduleReconnect("${error.errorCodeName}: ${error.message}", null)
            }
            2 -> {
                val b = activity as TvElviTorActivity
                // Media3 places input/output errors in 2000..2999 and parsing errors in
                // 3000..3999; other codes, such as decoder errors, get no retry here.
                if (error.errorCode in 2000..3999) { b.scheduleRetry("source error: ${error.message}", null) }
            }
            0 -> {
                val b = activity as TvCatchUpPlayerActivity
                // A null message falls back to fixed text, so the controller always receives a
                // reason.
                b.playbackController.onFailure(error.message ?: "catch-up playback error")
            }
            else -> {
                val b = activity as CatchUpPlayerActivity
                b.playbackController.onFailure(error.message ?: "catch-up playback error")
            }
        }
    }
}

// The host -> user-agent cache and the stopped flag of the TV live player under the names read above.
private val TvLivePlayerActivity.requestCache get() = cache
/**
 * Because this mirrors isStopped, IDLE and ENDED never trigger a reconnect once the activity is
 * stopped.
 */
private val TvLivePlayerActivity.suppressReconnect get() = isStopped
