/*
 * Caches live channels, movie and series items and their categories in memory, loading each list
 * from its data source on first use or on request. Each load*(isRefresh) method returns the cached
 * list unless it is empty or a refresh is asked for; it fetches outside the mutex and installs the
 * result under it. The load*Entries methods join a category list with its items into per-category
 * entries, drop categories with no items, and hide categories flagged as selected. refresh()
 * refetches every flat list without the mutex, setEntryFlag() toggles a category's selected flag,
 * and the companion object gives static forms of three cached reads.
 */
package app.di2

import app.db.items.LiveDao
import app.db.items.MovieDao
import app.db.items.SeriesDao
import app.db.items.StreamSource
import app.download.DownloadDao
import app.model.Category
import app.model.CategoryWithLive
import app.model.CategoryWithMovies
import app.model.CategoryWithSeries
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.parcel.ParcelHelper
import app.sort.ViewSortComparator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadRepository(
    private val streamSource: StreamSource,
    private val channelSource: LiveDao,
    private val featuredSource: MovieDao,
    private val seriesSource: SeriesDao,
    downloadDao: DownloadDao
) {
    /**
     * Guards only the swap of a freshly fetched list into its field and the flag updates; the
     * fetches themselves, and the reads at the top of each loader, run outside it.
     */
    private val mutex = Mutex()
    
    /**
     * Every stream from channelSource, unfiltered; the source for visibleChannels and for the live
     * entries.
     */
    internal var channels = mutableListOf<StreamItem>()
    /**
     * The channels whose tvArchive equals 1, derived from channels and never fetched on its own.
     */
    private var visibleChannels = mutableListOf<StreamItem>()
    internal var featured = mutableListOf<LiveItem>()
    private var categoryItems = mutableListOf<SeriesItem>()
    internal var liveStreams = mutableListOf<Category>()
    private var movies = mutableListOf<Category>()
    private var series = mutableListOf<Category>()

    // Categories paired with their items, selected categories included
    private var movieEntries = mutableListOf<CategoryWithMovies>()
    private var seriesEntries = mutableListOf<CategoryWithSeries>()
    private var liveEntries = mutableListOf<CategoryWithLive>()



    suspend fun loadVisibleChannels(isRefresh: Boolean): List<StreamItem> {
        // Skips the lock on the fast path; a list that is empty is treated as not loaded, so an
        // empty result is fetched again on every call.
        if (!isRefresh && visibleChannels.isNotEmpty()) return visibleChannels
        // A refresh here refetches channels too, so both caches come from the same fetch.
        val data = loadChannels(isRefresh).filter { it.tvArchive == 1 }.toMutableList()
        mutex.withLock {
            // Rechecked under the lock: if two first loads race, the first to take the lock
            // installs its list and the second keeps it, so both callers get the same list back.
            if (isRefresh || visibleChannels.isEmpty()) {
                visibleChannels = data
            }
        }
        return visibleChannels
    }

    suspend fun loadChannelsCached(): List<StreamItem> = loadChannels(false)

    suspend fun loadLiveStreams(isRefresh: Boolean): List<Category> {
        if (!isRefresh && liveStreams.isNotEmpty()) return liveStreams
        val data = streamSource.getStreams("live").toMutableList()
        mutex.withLock {
            if (isRefresh || liveStreams.isEmpty()) {
                liveStreams = data
            }
        }
        return liveStreams
    }

    suspend fun loadLiveStreamsCached(): List<LiveItem> = loadFeatured(false)

    suspend fun loadCategoryItemsCached(): List<SeriesItem> = loadCategoryItems(false)

    /**
     * Builds one entry per live category from loadLiveStreams and loadChannels, passing isRefresh
     * on to both.
     */
    suspend fun loadLiveEntries(isRefresh: Boolean): List<CategoryWithLive> {
        if (!isRefresh && liveEntries.isNotEmpty()) {
            // Cached path: returns a new list, so callers can't change liveEntries through it.
            return liveEntries.filterNot { it.cat.selected }.toMutableList()
        }
        val categories = loadLiveStreams(isRefresh)
        // The map is keyed by each stream's catId and looked up below by category id; a category
        // with no match gets an empty list and is dropped by the filter.
        val itemsMap = ParcelHelper.groupBy(loadChannels(isRefresh)) { it.catId }

        val data = categories.map { CategoryWithLive().also { e -> e.cat = it; e.live = (itemsMap[it.id] ?: emptyList()).toMutableList<Any>() } }
            .filter { it.live.isNotEmpty() }.toMutableList()

        // Unlike the flat caches, this replaces the entries without checking whether another
        // caller has already stored a list.
        mutex.withLock { liveEntries = data }
        return data.filterNot { it.cat.selected }.toMutableList()
    }

    suspend fun loadChannels(isRefresh: Boolean): List<StreamItem> {
        if (!isRefresh && channels.isNotEmpty()) return channels
        val data = (channelSource.getAll() as List<StreamItem>).toMutableList()
        mutex.withLock {
            if (isRefresh || channels.isEmpty()) {
                channels = data
            }
        }
        return channels
    }

    /**
     * Runs a full loadChannels first, so a cold cache is filled before filtering.
     */
    suspend fun loadChannelsByCategory(categoryId: String, isRefresh: Boolean): List<StreamItem> =
        loadChannels(isRefresh).filter { 
            ParcelHelper.containsCategoryId(it.catId, categoryId)
        }.toMutableList()

    suspend fun loadMovies(isRefresh: Boolean): List<Category> {
        if (!isRefresh && movies.isNotEmpty()) return movies
        val data = streamSource.getStreams("movie").toMutableList()
        mutex.withLock {
            if (isRefresh || movies.isEmpty()) {
                movies = data
            }
        }
        return movies
    }

    suspend fun loadMovieEntries(isRefresh: Boolean): List<CategoryWithMovies> {
        if (!isRefresh && movieEntries.isNotEmpty()) {
            return movieEntries.filterNot { it.cat.selected }.toMutableList()
        }
        val categories = loadMovies(isRefresh)
        // Items are sorted before grouping, so each category keeps that sorted order within its
        // list.
        val itemsMap = ParcelHelper.groupBy(loadFeatured(isRefresh).sortedWith(ViewSortComparator(26))) { it.catId }

        val data = categories.map { CategoryWithMovies().also { e -> e.cat = it; e.movies = (itemsMap[it.id] ?: emptyList()).toMutableList<Any>() } }
            .filter { it.movies.isNotEmpty() }.toMutableList()

        mutex.withLock { movieEntries = data }
        return data.filterNot { it.cat.selected }.toMutableList()
    }

    suspend fun loadFeatured(isRefresh: Boolean): List<LiveItem> {
        if (!isRefresh && featured.isNotEmpty()) return featured
        // Sorted once at load time; getFeaturedByCategory and loadMovieEntries read this sorted
        // list.
        val data = (featuredSource.getAll() as List<LiveItem>).sortedWith(ViewSortComparator(27)).toMutableList()
        mutex.withLock {
            if (isRefresh || featured.isEmpty()) {
                featured = data
            }
        }
        return featured
    }

    /**
     * Not suspending and loads nothing: until loadFeatured or refresh has filled featured, this
     * returns an empty list.
     */
    fun getFeaturedByCategory(categoryId: String): List<LiveItem> {
        return featured.filter {
            ParcelHelper.containsCategoryId(it.catId, categoryId)
        }.toMutableList()
    }

    suspend fun loadCategoryItems(isRefresh: Boolean): List<SeriesItem> {
        if (!isRefresh && categoryItems.isNotEmpty()) return categoryItems
        val data = (seriesSource.getAll() as List<SeriesItem>).sortedWith(ViewSortComparator(28)).toMutableList()
        mutex.withLock {
            if (isRefresh || categoryItems.isEmpty()) {
                categoryItems = data
            }
        }
        return categoryItems
    }

    suspend fun loadSeries(isRefresh: Boolean): List<Category> {
        if (!isRefresh && series.isNotEmpty()) return series
        val data = streamSource.getStreams("series").toMutableList()
        mutex.withLock {
            if (isRefresh || series.isEmpty()) {
                series = data
            }
        }
        return series
    }

    suspend fun loadSeriesEntries(isRefresh: Boolean): List<CategoryWithSeries> {
        if (!isRefresh && seriesEntries.isNotEmpty()) {
            return seriesEntries.filterNot { it.cat.selected }.toMutableList()
        }
        val categories = loadSeries(isRefresh)
        val itemsMap = ParcelHelper.groupBy(loadCategoryItems(isRefresh).sortedWith(ViewSortComparator(29))) { it.catId }

        val data = categories.map { CategoryWithSeries().also { e -> e.cat = it; e.series = (itemsMap[it.id] ?: emptyList()).toMutableList<Any>() } }
            .filter { it.series.isNotEmpty() }.toMutableList()

        mutex.withLock { seriesEntries = data }
        return data.filterNot { it.cat.selected }.toMutableList()
    }

    /**
     * Reads only what is already cached, so it is empty before loadCategoryItems or refresh has
     * run.
     */
    fun filterCategoryItems(categoryId: String): List<SeriesItem> = categoryItems.filter {
        ParcelHelper.containsCategoryId(it.catId, categoryId)
    }.toMutableList()



    /**
     * With clearLists true, every list is fetched again; with false, only the lists that are still
     * empty. Fields are written directly without the mutex, and the entry lists are not rebuilt,
     * so load*Entries(false) keeps returning the entries built before.
     */
    suspend fun refresh(clearLists: Boolean) {
        fetchLiveStreams(clearLists)
        fetchVisibleChannels(clearLists)
        fetchMovies(clearLists)
        fetchFeatured(clearLists)
        fetchSeries(clearLists)
        fetchCategoryItems(clearLists)
    }

    private suspend fun fetchLiveStreams(append: Boolean): List<Category> {
        if (liveStreams.isNotEmpty() && !append) return liveStreams
        liveStreams = streamSource.getStreams("live").toMutableList()
        return liveStreams
    }

    private suspend fun fetchVisibleChannels(append: Boolean): List<StreamItem> {
        // Channels are fetched only when empty or when asked to; visibleChannels is then always
        // recomputed from them.
        if (channels.isEmpty() || append) {
            channels = (channelSource.getAll() as List<StreamItem>).toMutableList()
        }
        visibleChannels = channels.filter { it.tvArchive == 1 }.toMutableList()
        return channels
    }

    private suspend fun fetchMovies(append: Boolean): List<Category> {
        if (movies.isNotEmpty() && !append) return movies
        movies = streamSource.getStreams("movie").toMutableList()
        return movies
    }

    private suspend fun fetchFeatured(append: Boolean): List<LiveItem> {
        if (featured.isNotEmpty() && !append) return featured
        featured = (featuredSource.getAll() as List<LiveItem>).sortedWith(SortComparator(0)).toMutableList()
        return featured
    }

    private suspend fun fetchCategoryItems(append: Boolean): List<SeriesItem> {
        if (categoryItems.isNotEmpty() && !append) return categoryItems
        categoryItems = (seriesSource.getAll() as List<SeriesItem>).sortedWith(SortComparator(1)).toMutableList()
        return categoryItems
    }

    private suspend fun fetchSeries(append: Boolean): List<Category> {
        if (series.isNotEmpty() && !append) return series
        series = streamSource.getStreams("series").toMutableList()
        return series
    }

    /**
     * The type is lowercased, so "Movie" and "movie" both match; any other type, or an id not in
     * the lists, changes nothing.
     */
    suspend fun setEntryFlag(categoryId: String, type: String, flag: Boolean) {
        mutex.withLock {
            when (type.lowercase()) {
                "movie" -> {
                    // Sets the flag on the cached category and on the entry's category, so the
                    // next cached load*Entries call hides or shows it; a refetch of the list puts
                    // in new objects, and this code doesn't carry the flag over to them.
                    movies.find { it.id == categoryId }?.selected = flag
                    movieEntries.find { it.cat.id == categoryId }?.let { it.cat.selected = flag }
                }
                "live" -> {
                    liveStreams.find { it.id == categoryId }?.selected = flag
                    liveEntries.find { it.cat.id == categoryId }?.let { it.cat.selected = flag }
                }
                "series" -> {
                    series.find { it.id == categoryId }?.selected = flag
                    seriesEntries.find { it.cat.id == categoryId }?.let { it.cat.selected = flag }
                }
            }
        }
    }


    // The home loader's static forms of the cached reads above.
    companion object {
        /**
         * Each forwards to the matching instance method, which uses the cache and fetches only
         * when it is empty.
         */
        suspend fun loadChannelsCached(repository: DownloadRepository): List<StreamItem> = repository.loadChannelsCached()
        suspend fun loadLiveStreamsCached(repository: DownloadRepository): List<LiveItem> = repository.loadLiveStreamsCached()
        suspend fun loadCategoryItemsCached(repository: DownloadRepository): List<SeriesItem> = repository.loadCategoryItemsCached()
    }
}
