package app.player.ui2

import android.content.Context

/** The styling settings the TV focus styles read. */
object AppConfig {

    /** The accent: the provider's theme colour, or the app's primary colour on the login screens. */
    fun accentColor(context: Context): Int = DialogStyler.getStoredAccentColor(context)

    /** Focus backgrounds are drawn in TV mode only. */
    fun isFocusStyleEnabled(context: Context): Boolean = DialogStyler.isTvMode(context)
}
