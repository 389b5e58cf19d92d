/*
 * Re-enqueues the stored download of a content id for the current account using its normalized
 * URL. It saves a copy of the row with the new URL, the new system id and a QUEUED or FAILED
 * status.
 */
package app.download

internal class DownloadRetrier(
    private val repository: DownloadRepository,
    private val key: String,
) {
    suspend operator fun invoke() {
        val ownerKey = repository.userKeyOrDefault()
        repository.migrateLegacyFiles(ownerKey)
        val dao = repository.service
        // Returns without doing anything when the account has no row for this id.
        val downloading = dao.getDownloadByContentIdAndAccount(key, ownerKey) ?: return
        val streamUrl = repository.normalizeStreamUrl(downloading.url)
        val newId = repository.enqueueDownload(streamUrl, downloading.title, downloading.fileName, ownerKey)
        // Byte counters and other fields are carried over unchanged from the old row.
        dao.insertDownload(
            downloading.copy(
                url = streamUrl,
                status = if (newId != null) DownloadStatus.QUEUED else DownloadStatus.FAILED,
                updatedAt = System.currentTimeMillis(),
                systemDownloadId = newId,
            )
        )
    }
}
