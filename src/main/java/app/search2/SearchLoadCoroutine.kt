/*
 * Fills the activity's movies, series and live channel lists from the repository's cached loaders,
 * in that order.
 */
package app.search2

import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity

suspend fun loadSearchData(activity: SearchActivity) {
    val repository = activity.prefsLazy.value
    activity.movies = repository.loadLiveStreamsCached()
    activity.series = repository.loadCategoryItemsCached()
    activity.liveChannels = repository.loadChannelsCached()
}
