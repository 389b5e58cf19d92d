package app.constraints2

import app.util.DownloadListTelevisionBinding

object BatteryNotLowTag {
    /**
     * Log tag passed through tagWithPrefix; the short name is kept as written.
     */
    val TAG: String = DownloadListTelevisionBinding.tagWithPrefix("BatteryNotLowTracker")
}
