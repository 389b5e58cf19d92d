package app.iptv.home

import app.model.LiveItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.toggleMovieFavorite(model: LiveItem, isClick: Boolean) {
    val account = appManager.currentAccountKey()
    val streamId = model.getStreamId()
    if (isClick) appManager.addToSet("fav_movies_", account, streamId) else appManager.removeFromSet("fav_movies_", account, streamId)
    if (isClick) appManager.upsertMovieEntry("fav_movies_objects_map", account, model) else appManager.removeFromMap("fav_movies_objects_map", account, model.getStreamId())
    val seriesInfoFlow = seriesInfo
    val favorites = withContext(Dispatchers.IO) {
        loadFavoriteMovies()
    }
    seriesInfoFlow.postValue(favorites)
}
