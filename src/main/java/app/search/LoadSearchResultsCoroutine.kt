/*
 * Fills the activity's movies, series and liveChannels lists, one after another, from the session
 * store's cached loaders.
 */
package app.search

import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity

suspend fun loadSearchResultsCoroutine(activity: SearchTvActivity) {
    val viewModel = activity.viewModel.sessionStore
    activity.movies = viewModel.loadLiveStreamsCached()
    activity.series = viewModel.loadCategoryItemsCached()
    activity.liveChannels = viewModel.loadChannelsCached()
}
