package app.immersive

import android.app.Activity
import android.os.Build
import android.view.ViewTreeObserver
import app.storage.DBUtil
import insets.LegacyWindowInsets
import insets.WindowInsetsApi26
import insets.WindowInsetsApi30
import presenter.TvLivePresenter

class ImmersiveFocusListener(
    private val activity: Activity
) : ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Reapplies the same insets setup as activity creation each time the window gains focus.
     * Losing focus changes nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val window = activity.window
            val rootView = window.decorView
            val style = TvLivePresenter(rootView)
            val sdkInt = Build.VERSION.SDK_INT
            val windowInsetsApi: DBUtil = when {
                sdkInt >= 30 -> WindowInsetsApi30(window.insetsController, style).also { it.window = window }
                sdkInt >= 26 -> WindowInsetsApi26(window, style)
                else -> LegacyWindowInsets(window, style)
            }
            windowInsetsApi.configure()
            windowInsetsApi.hideBars(3)
        }
    }
}
