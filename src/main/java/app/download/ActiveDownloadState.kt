/*
 * Data for a download in progress: status, byte counts, percent and which of pause, resume and
 * cancel are allowed, as a DownloadState labelled "Active" in its text.
 */
package app.download

import state.DownloadState

data class ActiveDownloadState(
    val status: DownloadStatus,
    val bytes: Long,
    val total: Long,
    val percent: Int,
    val canPause: Boolean,
    val canResume: Boolean,
    val canCancel: Boolean
) : DownloadState() {
    override fun toString(): String {
        return "Active(status=" + status + ", bytes=" + bytes + ", total=" + total + ", percent=" + percent +
            ", canPause=" + canPause + ", canResume=" + canResume + ", canCancel=" + canCancel + ")"
    }
}
