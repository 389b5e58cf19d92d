/*
 * Sets a live stream's favorite flag on the IO dispatcher, then reloads all live favorites and
 * posts them to movies.
 */
package app.iptv.home

import app.model.StreamItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.toggleLiveFavorite(item: StreamItem, isFavorite: Boolean) {
    withContext(Dispatchers.IO) {
        appManager.setLiveFavorite(item, isFavorite)
    }
    val liveFlow = movies
    val favorites = withContext(Dispatchers.IO) {
        appManager.getFavoriteLives()
    }
    liveFlow.postValue(favorites)
}
