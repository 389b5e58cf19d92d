package app.download.list

import app.databinding2.BaseMovieDetailsBinding
import app.download.DownloadEntity
import app.download.DownloadStatus
import app.movie.details.btnDownload
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the movie's download row (null while it has none): the screen keeps it for its play
 * and download buttons, and the download button is enabled again once no transfer is running.
 */
class DownloadUiCollector(private val activity: MovieDetailsActivity) : FlowCollector<DownloadEntity?> {
    override suspend fun emit(value: DownloadEntity?) {
        activity.downloadItem = value
        val running = value?.status == DownloadStatus.RUNNING || value?.status == DownloadStatus.QUEUED
        (activity.binding as BaseMovieDetailsBinding).btnDownload.isEnabled = !running
    }
}
