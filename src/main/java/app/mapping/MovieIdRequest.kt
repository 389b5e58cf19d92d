package app.mapping

import app.download.ActiveDownloadState
import app.download.DownloadEntity
import app.download.DownloadStatus
import app.download.EpisodeKind
import app.download.NotStartedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.DownloadState

/**
 * The download state of one title in each download list [downloads] publishes: NotStarted while
 * the list has no row for [contentId], else the row's progress. Mode 1 looks for a movie's row.
 */
class MovieIdRequest(
    private val downloads: Flow<List<DownloadEntity>>,
    private val mode: Int,
    private val contentId: String,
) : Flow<DownloadState> {

    override suspend fun collect(collector: FlowCollector<DownloadState>) {
        val kind = if (mode == 1) EpisodeKind.MOVIE else EpisodeKind.EPISODE
        downloads.collect { rows ->
            val row = rows.firstOrNull { it.contentId == contentId && it.type == kind }
            collector.emit(if (row == null) NotStartedState.INSTANCE else state(row))
        }
    }

    private fun state(row: DownloadEntity): DownloadState {
        val status = row.status
        // An unknown size (0) shows 0 %.
        val percent = if (row.totalBytes > 0) (row.bytesDownloaded * 100 / row.totalBytes).toInt().coerceIn(0, 100) else 0
        val active = status == DownloadStatus.QUEUED || status == DownloadStatus.RUNNING
        return ActiveDownloadState(
            status, row.bytesDownloaded, row.totalBytes, percent,
            canPause = active,
            canResume = row.canResume && (status == DownloadStatus.PAUSED || status == DownloadStatus.FAILED),
            canCancel = active || status == DownloadStatus.PAUSED,
        )
    }
}
