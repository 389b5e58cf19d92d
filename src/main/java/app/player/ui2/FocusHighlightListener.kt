package app.player.ui2

import android.view.View
import android.view.ViewTreeObserver

/** Gives each newly focused view of a TV screen its focus background once it is laid out. */
class FocusHighlightListener : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        newFocus?.post(DeferredViewAction(newFocus, 2))
    }
}
