/*
 * Removes all downloads of the account key: each system download is cancelled and each file and
 * row deleted, then the whole account directory goes too.
 */
package app.download

internal class DownloadCleaner(
    private val repository: DownloadRepository,
    private val key: String,
) {
    suspend operator fun invoke() {
        val dao = repository.service
        val downloads = dao.getDownloadsByAccount(key)
        downloads.forEach { d ->
            d.systemDownloadId?.let { repository.downloadManager.remove(it) }
            // File deletion errors are swallowed so the row is still removed.
            runCatching { repository.fileStore.getFile(d.fileName, key).delete() }
            dao.deleteDownload(d)
        }
        runCatching {
            repository.fileStore.getAccountDirectory(key).deleteRecursively()
        }
        // The remembered sync key is cleared only when it names the removed account.
        if (repository.lastSyncedKey == key) repository.lastSyncedKey = null
    }
}
