package app.iptv.home

import app.model.LiveItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.toggleWatchedMovie(item: LiveItem, isWatched: Boolean) {
    val account = appManager.currentAccountKey()
    val streamId = item.getStreamId()
    if (isWatched) appManager.addToSet("watched_movies_", account, streamId)
    else appManager.removeFromSet("watched_movies_", account, streamId)

    if (isWatched) appManager.upsertMovieEntry("watched_movies_objects_map", account, item)
    else appManager.removeFromMap("watched_movies_objects_map", account, item.getStreamId())

    val categoriesFlow = categories
    val watched = withContext(Dispatchers.IO) {
        loadWatchedMovies()
    }
    categoriesFlow.postValue(watched)
}
