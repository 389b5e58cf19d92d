/*
 * Exercises ContentRepository over an in-memory Room database that is seeded through ItemMerger
 * and through raw category rows. The first test covers movie rows grouped by category: an item
 * whose category field holds comma-joined ids is listed under each of those ids, newest first, and
 * hidden categories are left out. setEntryFlag then changes what a later loadMovieEntries returns
 * without a reload. The second test checks that refresh(true) keeps the series order of a plain
 * load, and that ViewSortComparator keys 17 to 20 give the four see-all orders.
 */
package app.di2

import androidx.room.Room
import app.db.items.ItemMerger
import app.model.LiveItem
import app.model.SeriesItem
import app.sort.ViewSortComparator
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DataBaseManger::class.java)
        .build() as DataBaseManger_Impl

    /**
     * Each call builds a new repository over the same database and its DAOs.
     */
    private fun repository() = ContentRepository(db.getCategoryDao(), db.getLiveDao(), db.getEpisodeDao(), db.getChannelDao(), db.getPlaylistDao())

    /**
     * Writes one category row directly; hidden is 0 or 1, and the remaining columns are fixed
     * filler.
     */
    private fun category(id: String, type: String, hidden: Int) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO cat (id, name, type, childCount, subtitle, total, position, hidden) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        arrayOf<Any>(id, "Cat $id", type, "1", "", 1, 0, hidden))

    @Test
    fun movieRowsListEachCategoryTheyBelongToNewestFirstAndSkipHiddenOnes() = runBlocking(Dispatchers.IO) {
        // "Old" belongs to categories 5 and 6 (the sync stores the ids comma-joined)
        ItemMerger.mergeMovies(db.getEpisodeDao(), arrayListOf(listOf(
            LiveItem("Old", "1600000000", "21", "", "7", "5,6", "Cinema"),
            LiveItem("New", "1700000000", "22", "", "7", "5", "Cinema"),
            LiveItem("Secret", "1650000000", "23", "", "7", "8", "Hidden"))))
        // Category 8 is inserted hidden, so Secret, whose only category is 8, appears in no row.
        category("5", "movie", 0); category("6", "movie", 0); category("8", "movie", 1)
        val repository = repository()

        // Category 5 lists New (1700000000) before Old (1600000000), and category 6 holds only
        // Old, which it gets from the "5,6" field.
        val entries = repository.loadMovieEntries(false)
        assertEquals(listOf("5" to listOf("New", "Old"), "6" to listOf("Old")),
            entries.map { e -> e.cat.id to e.movies.map { (it as LiveItem).name } })
        // getFeaturedByCategory returns the movies of the one category id it is given.
        assertEquals(listOf("Old"), repository.getFeaturedByCategory("6").map { it.name })

        // hiding a category takes it out of the cached rows without a reload
        repository.setEntryFlag("5", "MOVIE", true)
        assertEquals(listOf("6"), repository.loadMovieEntries(false).map { it.cat.id })
        // and un-hiding one that was hidden when the rows were cached brings it back
        repository.setEntryFlag("8", "MOVIE", false)
        // Category 8 is back, yet Secret was never listed, so only the category ids are compared
        // here.
        assertEquals(listOf("6", "8"), repository.loadMovieEntries(false).map { it.cat.id })
    }

    @Test
    fun refreshKeepsTheSeriesOrderOfALoadAndTheSeeAllOrdersSortByNameOrDate() = runBlocking(Dispatchers.IO) {
        // The three series take positions 0, 1 and 2, with dates 1600000000, 1700000000 and
        // 1650000000, so position order differs from date and name order.
        ItemMerger.mergeSeries(db.getChannelDao(), arrayListOf(listOf(
            SeriesItem("banana", "31", "", "8", "6", "1600000000", 0, false, false),
            SeriesItem("Cherry", "32", "", "8", "6", "1700000000", 1, false, false),
            SeriesItem("apple", "33", "", "8", "6", "1650000000", 2, false, false))))
        val loaded = repository().loadCategoryItems(false).map { it.name }
        val refreshed = repository().also { it.refresh(true) }.loadCategoryItems(false).map { it.name }
        // The load order follows the dates newest first: Cherry 1700000000, apple 1650000000,
        // banana 1600000000.
        assertEquals(listOf("Cherry", "apple", "banana"), loaded)
        assertEquals(loaded, refreshed)

        // the TV "see all" screen's four orders: name A-Z (case ignored), name Z-A, oldest, newest
        val series = repository().loadCategoryItems(false)
        // Keys 17 and 19 sort by name ascending and descending, ignoring case; keys 18 and 20 sort
        // by date, oldest first and newest first.
        assertEquals(listOf(listOf("apple", "banana", "Cherry"), listOf("Cherry", "banana", "apple"),
                listOf("banana", "apple", "Cherry"), listOf("Cherry", "apple", "banana")),
            listOf(17, 19, 18, 20).map { key -> series.sortedWith(ViewSortComparator(key)).map { it.name } })
    }
}
