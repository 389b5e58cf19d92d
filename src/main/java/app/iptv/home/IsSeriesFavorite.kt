/*
 * Reports through the callback whether the current account has the series id among its favorites.
 */
package app.iptv.home

class IsSeriesFavorite(private val callback: (Boolean) -> Unit, private val viewModel: HomeViewModel, private val seriesId: String) {
    suspend fun run() {
        val store = viewModel.appManager
        val activeAccount = store.currentAccountKey()
        // Checks the per-account value set first; the favorite object map is read only when that
        // misses, and an account absent from the map counts as no match.
        val isFav = store.containsValue("fav_series_", activeAccount, seriesId) ||
            store.readFavoriteSeriesMap("fav_series_objects_map")[activeAccount].orEmpty().any { it.seriesId == seriesId }
        callback(isFav)
    }
}
