/*
 * Keeps a play button and a pause button in step with an ExoPlayer while a view is attached. The
 * binder is registered as an attach-state listener: attaching adds it as a player listener and
 * refreshes the buttons, and detaching removes it. While registered, every batch of player events
 * calls updateButtons.
 */
package app.player.ui2

import android.view.View
import androidx.media3.ui.PlayerView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

public class PlayPauseButtonsBinder(public val playerView: PlayerView, public val player: ExoPlayer, public val playButton: View, public val pauseButton: View) : Player.Listener, View.OnAttachStateChangeListener {

    /**
     * Guards registration so repeated attach calls add the listener only once, and detach removes
     * it only if it was added.
     */
    public var attached: Boolean = false
    public override fun onEvents(player: Player, events: Player.Events) {
        this.updateButtons()
    }

    // Hides the play button and shows the pause button while playback is active, and the reverse otherwise.
    public fun updateButtons() {
        // Playback states 4 (ended) and 1 (idle) count as not active even when playWhenReady is true.
        val showPlay = this.player.playWhenReady
            && (this.player.playbackState != 4)
            && (this.player.playbackState != 1)
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two buttons is visible at a
        // time.
        val playVisibility = if (showPlay) 8 else 0
        this.playButton.setVisibility(playVisibility)
        val pauseVisibility = if (showPlay) 0 else 8
        this.pauseButton.setVisibility(pauseVisibility)
        val playButton = this.playButton
        // Both content descriptions are reset on every update and do not depend on the playback
        // state.
        val playLabel = this.playerView.getContext().getString(2132082960)
        playButton.setContentDescription(playLabel)
        val pauseButton = this.pauseButton
        val pauseLabel = this.playerView.getContext().getString(2132082959)
        pauseButton.setContentDescription(pauseLabel)
    }

    public override fun onViewAttachedToWindow(view: View) {
        if (!this.attached) {
            this.player.addListener(this);
            this.attached = true
        }
        // Events that fired while detached were never delivered, so the buttons are refreshed from
        // the player's current state on each attach.
        this.updateButtons()
    }

    public override fun onViewDetachedFromWindow(view: View) {
        if (this.attached) {
            this.player.removeListener(this)
            this.attached = false
        }
    }

}
