package app.movie.details

import app.databinding2.BaseMovieDetailsBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity

/** Shows the favourite state after a toggle: 0 saved (filled icon), any other value not saved. */
class MovieDetailsUiUpdate(
    private val activity: MovieDetailsActivity,
    private val state: Int
) : Runnable {
    override fun run() {
        (activity.binding as BaseMovieDetailsBinding).playImage.setImageResource(
            if (state == 0) R.drawable.content_saved_filled else R.drawable.content_saved_outline
        )
    }
}
