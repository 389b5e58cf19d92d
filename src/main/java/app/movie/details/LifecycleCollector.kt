/*
 * Waits until the activity is at least started, then maps every emission of the observed download
 * list to this movie's entry, or null when none matches, and feeds that entry to the download UI
 * collector.
 */
package app.movie.details

import androidx.lifecycle.whenStarted
import app.download.list.DownloadUiCollector
import kotlinx.coroutines.flow.map
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity

internal class LifecycleCollector(
    private val activity: MovieDetailsActivity,
) {
    internal suspend fun run() {
        activity.whenStarted {
            activity.downloadManager.observeDownloads()
                .map { list -> list.firstOrNull { it.contentId == activity.movieIdStr } }
                .collect(DownloadUiCollector(activity))
        }
    }
}
