/*
 * Runnable that starts or resumes one stream on the shared PlayerManager player. It trims the URL,
 * cancels pending callbacks and records a new MediaSessionInfo. If mediaId and URL match the
 * previous stream, it resumes the current item. Otherwise it resets the retry count, picks a
 * user-agent index for the host, builds a fresh media source and prepares it.
 * PlayerManager.preparing is true only while that stop-and-prepare sequence runs, and the finally
 * block clears it even if a player call throws.
 */
package app.player3

import androidx.media3.common.Player

class PlayTask(
    private val mediaId: String,
    private val url: String,
    private val title: String,
    private val subtitle: String,
    private val posterUrl: String?,
    private val isLive: Boolean,
    private val startPosition: Long,
    private val userAgent: String?
) : Runnable {

    override fun run() {
        val player = PlayerManager.getPlayer()
        val cleanUrl = url.trim()
        // This comparison must come before streamInfo is overwritten below; otherwise it would
        // always report the same media.
        val isSameMedia = PlayerManager.streamInfo?.mediaId == mediaId && PlayerManager.streamInfo?.url == cleanUrl

        PlayerManager.cancelPendingCallbacks()
        PlayerManager.streamInfo = MediaSessionInfo(
            mediaId = mediaId,
            url = cleanUrl,
            title = title,
            subtitle = subtitle,
            posterUrl = posterUrl,
            isLive = isLive,
            userAgent = userAgent?.trim()?.takeIf { it.isNotEmpty() }
        )

        if (isSameMedia) {
            if (!isLive) {
                // Never seeks backward: with startPosition 5000 and currentPosition 12000, it
                // seeks to 12000.
                player.seekTo(startPosition.coerceAtLeast(player.currentPosition))
            }
            if (player.playerError != null || player.playbackState == Player.STATE_IDLE || player.playbackState == Player.STATE_ENDED) {
                PlayerManager.prepareAndPlay()
            } else {
                player.play()
            }
            PlayerManager.playbackState = PlaybackState.PLAYING
            return
        }

        PlayerManager.retryCounts[mediaId] = 0
        
        val hostKey = PlayerManager.buildCacheKey(cleanUrl, userAgent)
        PlayerManager.uaIndex = hostKey?.let { PlayerManager.uaIndexByHost[it] } ?: 0
        
        PlayerManager.playbackState = PlaybackState.PREPARING
        // With no context it returns here, so the state stays PREPARING and the old media is not
        // stopped.
        val context = PlayerManager.context ?: return
        val source = PlayerManager.createMediaSource(context, cleanUrl, isLive, userAgent)
        PlayerManager.preparing = true
        try {
            player.stop()
            player.clearMediaItems()
            player.setMediaSource(source)
            player.prepare()
            if (!isLive && startPosition > 0L) {
                player.seekTo(startPosition)
            }
            player.play()
        } finally {
            PlayerManager.preparing = false
        }
        PlayerManager.playbackState = PlaybackState.PLAYING
        if (player.playbackState == Player.STATE_BUFFERING) {
            PlayerManager.scheduleWatchdog()
        }
    }
}
