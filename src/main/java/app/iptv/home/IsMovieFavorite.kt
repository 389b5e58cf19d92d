/*
 * Reports through the callback whether the current account has the movie id among its favorites.
 */
package app.iptv.home

class IsMovieFavorite(private val callback: (Boolean) -> Unit, private val viewModel: HomeViewModel, private val movieId: String) {
    suspend fun run() {
        val store = viewModel.appManager
        val activeAccount = store.currentAccountKey()
        // Checks the per-account value set first; the favorite object map is read only when that
        // misses, and an account absent from the map counts as no match.
        val isFav = store.containsValue("fav_movies_", activeAccount, movieId) ||
            store.readFavoriteMovieMap("fav_movies_objects_map")[activeAccount].orEmpty().any { it.streamId == movieId }
        callback(isFav)
    }
}
