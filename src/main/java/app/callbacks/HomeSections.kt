package app.callbacks

import android.widget.LinearLayout
import app.databinding2.ContentBinding

// The phone home's row sections (activity_main's content), under the names the home data callback
// (CallbackDispatcher kind 11) shows and hides them by.

val ContentBinding.recentMovieHeaderContainer: LinearLayout get() = layoutRecentMovies

val ContentBinding.watchedMoviesContainer: LinearLayout get() = layoutWatchedMovies

val ContentBinding.downloadedMoviesContainer: LinearLayout get() = layoutDownloadedMovies

val ContentBinding.favouriteMoviesContainer: LinearLayout get() = layoutFavMovies

val ContentBinding.recentSeriesHeaderContainer: LinearLayout get() = layoutRecentSeries

val ContentBinding.watchedSeriesContainer: LinearLayout get() = layoutWatchedSeries

val ContentBinding.favouriteSeriesContainer: LinearLayout get() = layoutFavSeries
