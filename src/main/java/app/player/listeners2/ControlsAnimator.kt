package app.player.listeners2

import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity

/**
 * Runs after the advanced player's overlay was tapped (kind 2): the overlay scales back, hides, and
 * the controls show.
 */
class ControlsAnimator(val activity: NewPlayerLiveActivity, val kind: Int) : Runnable {
    override fun run() {
        val overlay = activity.overlayView
        overlay?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(140)?.start()
        activity.setOverlayVisible(false)
        activity.setControlsVisible(true)
    }
}
