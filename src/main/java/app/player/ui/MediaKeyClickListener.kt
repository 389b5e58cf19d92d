package app.player.ui

import android.view.KeyEvent
import android.view.View
import androidx.media3.ui.PlayerView

/**
 * A button of the TV players' control row (tv_player_custom_controls): its click hands [key], the
 * remote's media key for rewind, previous, play/pause, next or fast forward, to [playerView]'s
 * controller, which media3 acts on as on its own buttons.
 */
class MediaKeyClickListener(
    private val key: Int,
    private val playerView: PlayerView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        playerView.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
    }
}
