package app.util

/** The short-EPG panel's text forms (app.utils.DeviceUtils) as the live players' extensions. */
fun String?.toDisplayText(): String = app.utils.DeviceUtils.displayText(this)

fun String.formatEpgTime(): String = app.utils.DeviceUtils.formatTimestamp(this)
