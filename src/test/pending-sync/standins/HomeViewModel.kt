package app.iptv.home
// TEMPORARY stand-in (not committed): the members the catalog sync adds to HomeViewModel
import app.db.items.*
import app.model.*
class HomeViewModel(private val userSource: StreamSource, private val recentSource: LiveDao, private val favoritesSource: MovieDao, private val settingsSource: SeriesDao) : androidx.lifecycle.ViewModel() {
    val liveDao: LiveDao get() = recentSource
    val movieDao: MovieDao get() = favoritesSource
    val seriesDao: SeriesDao get() = settingsSource
    suspend fun saveCategories(list: ArrayList<Category>) = userSource.insertAll(list)
    suspend fun saveResult(list: ArrayList<StreamItem>) = ItemMerger.mergeEntries(recentSource, arrayListOf(list))
    suspend fun saveMovies(list: ArrayList<LiveItem>) = ItemMerger.mergeMovies(favoritesSource, arrayListOf(list))
    suspend fun saveSeries(list: ArrayList<SeriesItem>) = ItemMerger.mergeSeries(settingsSource, arrayListOf(list))
}
