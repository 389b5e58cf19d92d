/*
 * Reapplies immersive mode each time the activity's window regains focus: it sets the system bars
 * to reappear only transiently on swipe and hides them again through the compat insets controller.
 * Losing focus does nothing.
 */
package app.immersive

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsControllerCompat

class ImmersiveFocusListener(
    private val activity: Activity
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val window = activity.window
            val rootView = window.decorView
            // The compat controller picks the insets helper by SDK level itself.
            val windowInsetsApi = WindowInsetsControllerCompat(window, rootView)
            windowInsetsApi.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsApi.hide(3)
        }
    }
}
