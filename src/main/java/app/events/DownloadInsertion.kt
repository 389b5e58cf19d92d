package app.events

import app.player.callbacks.LiveVlcDelayedAction
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import org.videolan.libvlc.MediaPlayer

/**
 * LibVLC player events, handed to the screen's UI thread. Kind 9 is the phone live VLC player:
 * playing, pause or stop, and end of stream or error each run their LiveVlcDelayedAction step.
 */
class DownloadInsertion(private val kind: Int, private val target: Any) : MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event) {
        val activity = target as LiveVlcPlayerActivity
        when (event.type) {
            MediaPlayer.Event.Playing -> activity.runOnUiThread(LiveVlcDelayedAction(activity, 5))
            MediaPlayer.Event.Paused, MediaPlayer.Event.Stopped -> activity.runOnUiThread(LiveVlcDelayedAction(activity, 6))
            MediaPlayer.Event.EndReached, MediaPlayer.Event.EncounteredError -> activity.runOnUiThread(LiveVlcDelayedAction(activity, 4))
        }
    }
}
