package app.player.ui

import android.view.KeyEvent
import androidx.media3.ui.PlayerView
import app.databinding2.BasePlayerControlsBinding

/**
 * The TV players' control row (tv_player_custom_controls): rewind, previous, play/pause, next and
 * forward hand their press to [playerView]'s controller as the remote's media key, which media3 acts
 * on as on its own buttons; fullscreen hides the controls, leaving the picture alone.
 */
fun BasePlayerControlsBinding.joinTo(playerView: PlayerView) {
    mapOf(rewindButton to KeyEvent.KEYCODE_MEDIA_REWIND, previousButton to KeyEvent.KEYCODE_MEDIA_PREVIOUS,
        playPauseButton to KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, nextButton to KeyEvent.KEYCODE_MEDIA_NEXT,
        forwardButton to KeyEvent.KEYCODE_MEDIA_FAST_FORWARD).forEach { (button, key) ->
        button.setOnClickListener { playerView.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key)) }
    }
    // posted: the player view shows its controls again after each key it handles
    fullscreenButton.setOnClickListener { playerView.post(playerView::hideController) }
}
