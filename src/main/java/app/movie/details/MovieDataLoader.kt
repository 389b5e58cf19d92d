/*
 * Enqueues a download of the current movie. It takes the download manager and content id from the
 * activity and the title and poster from the bound details, then runs the download enqueuer once
 * on the IO dispatcher.
 */
package app.movie.details

import app.databinding2.BaseMovieDetailsBinding
import app.download.DownloadEnqueuer
import app.download.EpisodeKind
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MovieDataLoader(
    private val activity: MovieDetailsActivity,
    private val name: String,
    private val streamUrl: String,
) {
    internal suspend fun run() {
        val dm = activity.downloadManager
        val id = activity.movieIdStr
        val bnd = activity.binding as BaseMovieDetailsBinding
        val movie = bnd.movieDetails
        // The bound details' name wins; the constructor name is used when the details or their
        // name are null.
        val movieTitle = movie?.movie_data?.name ?: name
        // A missing poster becomes an empty string.
        val poster = bnd.movieDetails?.info?.movie_image.orEmpty()
        // The enqueue work runs off the main thread, after every activity and binding read above.
        withContext(Dispatchers.IO) {
            DownloadEnqueuer(
                repository = dm,
                contentId = id,
                url = streamUrl,
                type = EpisodeKind.MOVIE,
                label = movieTitle,
                imageUrl = poster,
                seriesTitle = null,
                parentId = null
            )()
        }
    }
}
