package app.player.callbacks

import app.playback.PlaybackReconnector
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import functions.ValueSupplier

/**
 * The phone live VLC player's reconnect parts, picked by kind: 0 tells whether a reconnect is
 * wanted, 1 reloads the current stream, and any other kind builds the reconnector from those two.
 */
class AppConfig(private val activity: LiveVlcPlayerActivity, private val kind: Int) : ValueSupplier {
    override fun invoke(): Any? = when (kind) {
        // Nothing reconnects once the user stopped playback or the screen is gone.
        0 -> !activity.isPlaybackStopped && !activity.isDestroyed && activity.currentUrl.isNotBlank()
        1 -> activity.loadMedia(activity.currentUrl, true)
        else -> PlaybackReconnector("LiveVlcPlayer", AppConfig(activity, 0), AppConfig(activity, 1))
    }
}
