package app.mediadetails.callbacks

import com.jalmera.masteriptv.data.models.MovieDetailsDataModel
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity

/** A choice of the resume dialog for a movie: 0 resumes at the saved position, any other value starts over. */
class MoviePlaybackCallback(
    private val activity: MediaDetailsActivity,
    private val url: String?,
    private val movie: MovieDetailsDataModel,
    private val choice: Int
) : () -> Unit {
    override fun invoke() {
        MediaDetailsActivity.openPlayer(activity, url, movie, choice == 0)
    }
}
