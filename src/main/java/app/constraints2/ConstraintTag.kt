package app.constraints2

import app.util.DownloadListTelevisionBinding

object ConstraintTag {

    /**
     * Log tag passed through tagWithPrefix; the short name is kept as written.
     */
    val TAG: String = DownloadListTelevisionBinding.tagWithPrefix("ConstraintTracker")
}
