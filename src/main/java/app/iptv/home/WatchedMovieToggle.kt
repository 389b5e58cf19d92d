/*
 * Marks or unmarks a movie as watched for the current account, in both the id set and the object
 * map, then reloads the watched movies on IO and posts them to categories.
 */
package app.iptv.home

import app.model.LiveItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.toggleWatchedMovie(item: LiveItem, isWatched: Boolean) {
    val account = appManager.currentAccountKey()
    val streamId = item.streamId
    if (isWatched) appManager.addToSet("watched_movies_", account, streamId)
    else appManager.removeFromSet("watched_movies_", account, streamId)

    // Uses the same map helpers as favorites, under the watched map key.
    if (isWatched) appManager.upsertFavoriteMovieMap("watched_movies_objects_map", account, item)
    else appManager.removeFavoriteMovieMap("watched_movies_objects_map", account, item.streamId)

    val categoriesFlow = categories
    val watched = withContext(Dispatchers.IO) {
        appManager.getWatchedMovies()
    }
    categoriesFlow.postValue(watched)
}
