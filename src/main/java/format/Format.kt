package format

import app.util.DeviceUtils

/** Byte counts as the download notifications show them. */
fun formatBytes(bytes: Long): String = DeviceUtils.formatBytes(bytes)
