package app.tv.handlers

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity

suspend fun loadMovieItems(activity: AllTvMoviesActivity) {
    // "01" lists the favourite movies and "02" the watched ones. "03" keeps the first 20. Any other id
    // is loaded as a featured category.
    when (activity.categoryId) {
        "00" -> activity.updateItems((activity.contentRepository as ContentRepository).loadLiveStreamsCached().toMutableList())
        "01" -> activity.updateItems(activity.userPrefs().getFavoriteMovies())
        "02" -> activity.updateItems(activity.userPrefs().getWatchedMovies())
        "03" -> activity.updateItems((activity.contentRepository as ContentRepository).loadLiveStreamsCached().take(20))
        else -> activity.updateItems((activity.contentRepository as ContentRepository).getFeaturedByCategory(activity.categoryId).toMutableList())
    }
}
