/*
 * Removes one download for the current account. It migrates legacy files first, then removes it
 * from the system download manager, deletes its file and finally deletes its record.
 */
package app.download

class DeleteDownloadJob(
    val repository: DownloadController,
    val contentId: String
) {
    suspend fun run() {
        val accountKey = repository.userKeyOrDefault()
        repository.migrateLegacyFiles(accountKey)
        val entity = repository.service.getDownloadByContentIdAndAccount(contentId, accountKey) ?: return
        val systemId = entity.systemDownloadId
        if (systemId != null) {
            repository.downloadManager.remove(systemId)
        }
        // A failed file delete is swallowed, so the record is still deleted.
        runCatching {
            repository.fileStore.getFile(entity.fileName, accountKey).delete()
        }
        repository.service.deleteDownload(entity)
    }
}
