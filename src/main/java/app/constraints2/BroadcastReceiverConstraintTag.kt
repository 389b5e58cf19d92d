package app.constraints2

import app.util.DownloadListTelevisionBinding

object BroadcastReceiverConstraintTag {
    /**
     * Log tag passed through tagWithPrefix; the short name is kept as written.
     */
    val TAG: String = DownloadListTelevisionBinding.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
