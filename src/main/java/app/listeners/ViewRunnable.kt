package app.listeners

import android.app.Dialog
import app.player.ui2.DialogStyler
import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView

/** One posted action on a view or screen, chosen by [mode]. */
class ViewRunnable(private val mode: Int, private val target: Any) : Runnable {

    override fun run() {
        when (mode) {
            // A dialog's window is attached: it gets the app's dialog style.
            6 -> DialogStyler.styleDialog(target as Dialog)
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
