package app.player.ui2

import android.app.Dialog
import android.view.View
import app.listeners.ViewRunnable
import U1.AudioManagerLoader

/**
 * Posts handling for [dialog] when the view attaches, and on
 * [anchorView], if there is one, when the view detaches.
 */
class DialogAttachListener(
    private val dialog: Dialog,
    private val anchorView: View?,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Posted so the work runs after the attach pass has finished.
        view.post(ViewRunnable(6, dialog))
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Nothing is posted on detach when no anchorView was given. The detaching view itself is
        // not used.
        anchorView?.post(AudioManagerLoader(dialog, 10, anchorView))
    }
}
