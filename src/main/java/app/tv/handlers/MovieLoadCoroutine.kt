package app.tv.handlers

import app.di2.ContentRepository
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity

suspend fun loadMovieItems(activity: AllTvMoviesActivity) {
    // "01" and "02" start a sync and do not update items here. "03" keeps the first 20. Any other id
    // is loaded as a featured category.
    when (activity.categoryId) {
        "00" -> activity.updateItems((activity.contentRepository as ContentRepository).loadLiveStreamsCached().toMutableList())
        "01" -> activity.iptvViewModel.syncChannels()
        "02" -> activity.iptvViewModel.syncEpg()
        "03" -> activity.updateItems((activity.contentRepository as ContentRepository).loadLiveStreamsCached().take(20))
        else -> activity.updateItems((activity.contentRepository as ContentRepository).getFeaturedByCategory(activity.categoryId).toMutableList())
    }
}
