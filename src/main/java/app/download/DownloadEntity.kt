/*
 * Stored record of one download for one account: source, file name, progress counts, status,
 * timestamps and the optional system download manager id.
 */
package app.download

data class DownloadEntity(
    val id: Long,
    val contentId: String,
    val accountKey: String,
    val parentId: String?,
    val title: String,
    val url: String,
    val fileName: String,
    val imageUrl: String?,
    val type: EpisodeKind,
    val seriesTitle: String?,
    val bytesDownloaded: Long,
    val totalBytes: Long,
    val status: DownloadStatus,
    val createdAt: Long,
    val updatedAt: Long,
    val canResume: Boolean,
    val systemDownloadId: Long?
)
