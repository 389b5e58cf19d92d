package app.movie.details

import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity

/** Shows the favourite state after a toggle as opening shows it (the icon's tint): 0 saved, any other value not saved. */
class MovieDetailsUiUpdate(
    private val activity: MovieDetailsActivity,
    private val state: Int
) : Runnable {
    override fun run() {
        MovieDetailsCallback(activity, 4).invoke(state == 0)
    }
}
