package app.player.ui2

import android.view.View
import androidx.media3.ui.PlayerView
import B0.O_2
import u0.S_2
import u0.T_2
import u0.V_2

public class PlayPauseButtonsBinder(public val playerView: PlayerView, public val player: O_2, public val playButton: View, public val pauseButton: View) : T_2, View.OnAttachStateChangeListener {

    public var attached: Boolean = false
    /**
     * Any player event re-evaluates both buttons, so the result never depends on which event
     * fired.
     */
    public override fun i(player: V_2, events: S_2) {
        this.updateButtons()
    }

    // Hides the play button and shows the pause button while playback is active, and the reverse otherwise.
    public fun updateButtons() {
        // c() values 4 and 1 count as not active even when q() is true.
        val showPlay = this.player.q()
            && (this.player.c() != 4)
            && (this.player.c() != 1)
        val playVisibility = if (showPlay) 8 else 0
        this.playButton.setVisibility(playVisibility)
        val pauseVisibility = if (showPlay) 0 else 8
        this.pauseButton.setVisibility(pauseVisibility)
        val playButton = this.playButton
        val playLabel = this.playerView.getContext().getString(2132082960)
        playButton.setContentDescription(playLabel)
        val pauseButton = this.pauseButton
        val pauseLabel = this.playerView.getContext().getString(2132082959)
        pauseButton.setContentDescription(pauseLabel)
    }

    public override fun onViewAttachedToWindow(view: View) {
        // The flag stops a repeated attach from registering twice, but the buttons are still
        // refreshed each time.
        if (!this.attached) {
            this.player.m.a(this);
            this.attached = true
        }
        this.updateButtons()
    }

    public override fun onViewDetachedFromWindow(view: View) {
        // Only removes what attach registered, so detaching without a prior attach does nothing.
        if (this.attached) {
            this.player.v(this)
            this.attached = false
        }
    }

}
