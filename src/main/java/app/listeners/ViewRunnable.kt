package app.listeners

import android.app.Dialog
import app.player.ui2.DialogStyler

/** Work posted on a view; [kind] selects it (6: style a dialog once its window is attached). */
class ViewRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            6 -> DialogStyler.styleDialog(target as Dialog)
        }
    }
}
