package device

import android.content.Context
import android.content.res.Configuration

object DeviceUtils {

    /** True on a TV (UI mode type television). */
    @JvmStatic
    fun isTvDevice(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION

    @JvmStatic
    fun isTv(context: Context): Boolean = isTvDevice(context)

    /** True on a tablet-sized screen (smallest width 600 dp or more). */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600
}
