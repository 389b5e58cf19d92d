/*
 * Applies immersive system-bar hiding to each activity as it is created, if the activity's
 * configuration qualifies. It then attaches an ImmersiveFocusListener so the bars are hidden again
 * whenever the window regains focus. Only onActivityCreated does any work; the other lifecycle
 * callbacks are empty. The check runs only at creation, so a configuration change that does not
 * recreate the activity is not re-evaluated.
 */
package app.immersive

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat

class ImmersiveLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        val resources = activity.resources
        val config = resources.configuration
        val isTv = (config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
        // A smallestScreenWidthDp of 600 or more counts as a tablet. A smaller screen that is not
        // in car UI mode returns early below and is left unchanged.
        val isTablet = config.smallestScreenWidthDp >= 600
        // Immersive mode is used on large screens and car UIs, never on TVs
        val isMobile = !isTv && (isTablet || (config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_CAR)

        if (!isMobile) {
            return
        }

        val window = activity.window
        val rootView = window.decorView
        // The compat controller picks the insets helper by SDK level itself.
        val windowInsetsApi = WindowInsetsControllerCompat(window, rootView)
        windowInsetsApi.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsApi.hide(3)
        
        activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(ImmersiveFocusListener(activity))
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
