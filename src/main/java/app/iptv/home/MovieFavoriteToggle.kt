/*
 * Adds or removes a movie in the current account's favorites, in both the id set and the object
 * map, then reloads the favorites on IO and posts them to seriesList.
 */
package app.iptv.home

import app.model.LiveItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.toggleMovieFavorite(model: LiveItem, isClick: Boolean) {
    val account = appManager.currentAccountKey()
    val streamId = model.streamId
    // Both stores take the same prefix-and-account pair, so they change together.
    if (isClick) appManager.addToSet("fav_movies_", account, streamId) else appManager.removeFromSet("fav_movies_", account, streamId)
    if (isClick) appManager.upsertFavoriteMovieMap("fav_movies_objects_map", account, model) else appManager.removeFavoriteMovieMap("fav_movies_objects_map", account, model.streamId)
    val seriesInfoFlow = seriesList
    val favorites = withContext(Dispatchers.IO) {
        appManager.getFavoriteMovies()
    }
    seriesInfoFlow.postValue(favorites)
}
