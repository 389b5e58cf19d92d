package app.constraints2

import app.util.DownloadListTelevisionBinding

object StorageNotLowTag {
    /**
     * Log tag passed through tagWithPrefix; the short name is kept as written.
     */
    val TAG: String = DownloadListTelevisionBinding.tagWithPrefix("StorageNotLowTracker")
}
