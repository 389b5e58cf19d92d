package app.dispatch

import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity
import elvitor.VlcPlayerDelayedAction
import org.videolan.libvlc.MediaPlayer

/**
 * libVLC's player events for the TV VLC series player ([kind] names the screen; [target] is it),
 * handed to its UI steps on the main thread: playing (5), paused or stopped (6), end reached (4,
 * which plays the next episode when auto-play is on).
 */
class PlayerEventListener(private val kind: Int, private val target: Any) : MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event) {
        val activity = target as TvSeriesVlcPlayerActivity
        when (event.type) {
            MediaPlayer.Event.Playing -> activity.runOnUiThread(VlcPlayerDelayedAction(activity, 5))
            MediaPlayer.Event.Paused, MediaPlayer.Event.Stopped -> activity.runOnUiThread(VlcPlayerDelayedAction(activity, 6))
            MediaPlayer.Event.EndReached -> activity.runOnUiThread(VlcPlayerDelayedAction(activity, 4))
        }
    }
}
