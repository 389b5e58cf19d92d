/*
 * Copies the state of the system download manager into the current account's rows. Rows without a
 * system id are skipped. Each other row is queried by its id and updated with the mapped status
 * and byte counts.
 */
package app.download

import android.app.DownloadManager

internal class DownloadStatusSyncer(
    private val repository: DownloadRepository,
) {
    suspend operator fun invoke() {
        val ownerKey = repository.userKeyOrDefault()
        repository.migrateLegacyFiles(ownerKey)
        val dao = repository.service
        dao.getDownloadsByAccount(ownerKey).forEach { d ->
            val id = d.systemDownloadId ?: return@forEach
            repository.downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { c ->
                if (!c.moveToFirst()) return@use
                // A status code outside the five handled ones keeps the row's stored status.
                val status = when (c.getInt(c.getColumnIndexOrThrow("status"))) {
                    DownloadManager.STATUS_PENDING -> DownloadStatus.QUEUED
                    DownloadManager.STATUS_RUNNING -> DownloadStatus.RUNNING
                    DownloadManager.STATUS_PAUSED -> DownloadStatus.PAUSED
                    DownloadManager.STATUS_SUCCESSFUL -> DownloadStatus.COMPLETED
                    DownloadManager.STATUS_FAILED -> DownloadStatus.FAILED
                    else -> d.status
                }
                val soFar = c.getLong(c.getColumnIndexOrThrow("bytes_so_far"))
                val total = c.getLong(c.getColumnIndexOrThrow("total_size"))
                // Negative byte counts, such as a total size not yet known, are stored as 0.
                dao.updateProgress(d.contentId, ownerKey, status, soFar.coerceAtLeast(0L), total.coerceAtLeast(0L))
            }
        }
    }
}
