/*
 * Starts a download of one content item for the current account and records it as a new row. Any
 * earlier system download for the same item is cancelled first. The output file name is built from
 * the episode kind, a sanitized content id and an extension taken from the URL. The row is marked
 * QUEUED when the system returns an id, otherwise FAILED.
 */
package app.download

import android.net.Uri

internal class DownloadEnqueuer(
    private val repository: DownloadRepository,
    private val contentId: String,
    private val url: String,
    private val type: EpisodeKind,
    private val label: String,
    private val imageUrl: String?,
    private val seriesTitle: String?,
    private val parentId: String?,
) {
    suspend operator fun invoke() {
        val key = repository.userKeyOrDefault()
        repository.migrateLegacyFiles(key)
        val dao = repository.service
        val existing = dao.getDownloadByContentIdAndAccount(contentId, key)
        // Stops an older transfer for this item so it does not keep running alongside the new one.
        existing?.systemDownloadId?.let { repository.downloadManager.remove(it) }
        // Use the URL's extension only when it looks like a real one, else fall back to mp4
        val ext = Uri.parse(url).lastPathSegment
            ?.substringAfterLast('.', "mp4")
            ?.takeIf { it.length in 2..5 } ?: "mp4"
        // Characters other than letters, digits, dot, underscore and hyphen become underscores.
        // For example, content id "a/b:1" with kind EPISODE and an mp4 URL gives
        // "episode_a_b_1.mp4".
        val safeId = contentId.replace(Regex("[^A-Za-z0-9._-]"), "_")
        val outName = "${type.name.lowercase()}_$safeId.$ext"
        val systemId = repository.enqueueDownload(url, label, outName, key)
        val row = DownloadEntity(
            id = 0L,
            contentId = contentId,
            accountKey = key,
            title = label,
            fileName = outName,
            url = url,
            imageUrl = imageUrl,
            type = type,
            seriesTitle = seriesTitle,
            parentId = parentId,
            bytesDownloaded = 0L,
            totalBytes = 0L,
            status = if (systemId != null) DownloadStatus.QUEUED else DownloadStatus.FAILED,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis(),
            canResume = true,
            systemDownloadId = systemId,
        )
        dao.insertDownload(row)
    }
}
