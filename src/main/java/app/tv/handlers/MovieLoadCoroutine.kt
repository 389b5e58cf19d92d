package app.tv.handlers

import S8.j_2
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity

suspend fun loadMovieItems(activity: AllTvMoviesActivity) {
    // "01" and "02" start a sync and do not update items here. "03" passes 20 to j0. Any other id
    // is loaded as a featured category.
    when (activity.categoryId) {
        "00" -> activity.updateItems(j_2.m0(activity.viewModel.value.loadLiveStreamsCached()))
        "01" -> activity.iptvViewModel.syncChannels()
        "02" -> activity.iptvViewModel.syncEpg()
        "03" -> activity.updateItems(j_2.j0(activity.viewModel.value.loadLiveStreamsCached(), 20))
        else -> activity.updateItems(j_2.m0(activity.viewModel.value.getFeaturedByCategory(activity.categoryId)))
    }
}
