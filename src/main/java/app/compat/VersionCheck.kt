package app.compat

import android.os.Build

/** Platform version checks of the player screens. */
object VersionCheck {
    /** API 33 (Android 13) or later. */
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** Whether the platform's OnBackInvokedDispatcher exists (API 33 or later). */
    fun isBackInvokedSupported(): Boolean = isAtLeastTiramisu()
}
