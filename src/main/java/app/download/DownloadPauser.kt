/*
 * Pauses a download for the current account by cancelling its system transfer and marking the row
 * PAUSED, keeping its last recorded byte counts; it does nothing when no row exists.
 */
package app.download

internal class DownloadPauser(
    private val repository: DownloadRepository,
    private val key: String,
) {
    suspend operator fun invoke() {
        val ownerKey = repository.userKeyOrDefault()
        repository.migrateLegacyFiles(ownerKey)
        val dao = repository.service
        val current = dao.getDownloadByContentIdAndAccount(key, ownerKey) ?: return
        current.systemDownloadId?.let { repository.downloadManager.remove(it) }
        dao.updateProgress(key, ownerKey, DownloadStatus.PAUSED, current.bytesDownloaded, current.totalBytes)
    }
}
