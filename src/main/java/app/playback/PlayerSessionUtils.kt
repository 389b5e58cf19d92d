package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

/** Releases a VLC player and its engine: the views are let go at once, the release runs on IO. */
object PlayerSessionUtils {
fun restartPlayback(player: MediaPlayer, engine: LibVLC): Job {
    player.setEventListener(null)
    player.vlcVout.detachViews()
    return CoroutineScope(Dispatchers.IO).launch {
        player.stop()
        player.release()
        engine.release()
    }
}

fun releaseAsync(player: MediaPlayer, engine: LibVLC): Job = restartPlayback(player, engine)
}
