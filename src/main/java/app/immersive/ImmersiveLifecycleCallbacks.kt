package app.immersive

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import app.storage.DBUtil
import insets.LegacyWindowInsets
import insets.WindowInsetsApi26
import insets.WindowInsetsApi30
import presenter.TvLivePresenter

class ImmersiveLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        val resources = activity.resources
        val config = resources.configuration
        // Masking uiMode down to its type bits keeps night-mode bits from affecting the TV and car
        // checks.
        val isTv = (config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
        val isTablet = config.smallestScreenWidthDp >= 600
        // Immersive mode is used on large screens and car UIs, never on TVs
        val isMobile = !isTv && (isTablet || (config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_CAR)

        // Phones narrower than 600dp that are neither TV nor car also return here and leave the
        // window untouched.
        if (!isMobile) {
            return
        }

        val window = activity.window
        val rootView = window.decorView
        val style = TvLivePresenter(rootView)
        val sdkInt = Build.VERSION.SDK_INT
        // The helper is chosen by SDK level. 30 and up gets the window's insets controller plus
        // the window, and lower levels get the window directly.
        val windowInsetsApi: DBUtil = when {
            sdkInt >= 30 -> WindowInsetsApi30(window.insetsController, style).also { it.window = window }
            sdkInt >= 26 -> WindowInsetsApi26(window, style)
            else -> LegacyWindowInsets(window, style)
        }
        windowInsetsApi.configure()
        windowInsetsApi.hideBars(3)
        
        // This lets the setup run again on later focus gains, not only at creation.
        activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(ImmersiveFocusListener(activity))
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
