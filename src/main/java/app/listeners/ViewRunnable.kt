package app.listeners

import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView

/** One posted action on a view or screen, chosen by [mode]. */
class ViewRunnable(private val mode: Int, private val target: Any) : Runnable {

    override fun run() {
        when (mode) {
            // The player's gesture overlay: its text, icon and highlight are cleared.
            18 -> (target as CustomPlayerView).run {
                setCustomErrorMessage(null)
                iconText?.text = null
                iconText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setHighlight(false)
            }
        }
    }
}
