/*
 * Migrates download files under the user key, clears the activity's current download item, then
 * fires the play button's click as if it had been tapped.
 */
package app.movie.details

import app.databinding2.BaseMovieDetailsBinding
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity

internal class PlayButtonClicker(
    private val activity: MovieDetailsActivity,
) {
    internal suspend fun run() {
        activity.downloadManager.migrateFiles(activity.downloadManager.userKeyOrDefault())

        activity.downloadItem = null
        (activity.binding as BaseMovieDetailsBinding).playButton.performClick()
    }
}
