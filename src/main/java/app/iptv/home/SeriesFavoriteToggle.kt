/*
 * Adds or removes a series in the current account's favorites, in both the id set and the object
 * map, then reloads the favorites on IO and posts them to channels.
 */
package app.iptv.home

import app.model.SeriesItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.toggleSeriesFavorite(item: SeriesItem, isClick: Boolean) {
    val account = appManager.currentAccountKey()
    val seriesId = item.seriesId
    // isClick true adds and false removes, and the map takes the same choice.
    if (isClick) appManager.addToSet("fav_series_", account, seriesId) else appManager.removeFromSet("fav_series_", account, seriesId)
    if (isClick) appManager.upsertSeriesEntry("fav_series_objects_map", account, item) else appManager.removeSeriesEntry("fav_series_objects_map", account, item.seriesId)
    val favoriteSeriesLiveData = channels
    val favorites = withContext(Dispatchers.IO) {
        appManager.getFavoriteSeries()
    }
    favoriteSeriesLiveData.postValue(favorites)
}
