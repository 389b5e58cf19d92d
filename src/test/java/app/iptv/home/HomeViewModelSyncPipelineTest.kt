package app.iptv.home

import com.jalmera.masteriptv.dataBase.DataBaseManger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** runSyncPipeline, the catalog sync's first step: it empties every catalog table and leaves the downloads. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelSyncPipelineTest {

    /**
     * The ten tables expected to be empty after the pipeline runs.
     */
    private val catalog = listOf(
        "movies", "series", "live", "movieCategories", "seriesCategories", "channelCategories",
        "cat", "itemLive", "itemMovie", "itemSeries",
    )

    @Test
    fun clearsTheCatalogAndKeepsTheDownloads() = runBlocking {
        val db = GlobalContext.get().get<DataBaseManger>().openHelper.writableDatabase
        // One row in each table, whatever its columns.
        for (table in catalog + "downloads") {
            // In table_info, column 1 is the name and column 2 the declared type; for downloads,
            // id is left out so the database fills it.
            val columns = db.query("PRAGMA table_info(`$table`)").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(1) to c.getString(2) else null }.toList()
            }.filter { it.first != "id" || table != "downloads" }
            // A column whose type starts with INT gets 1, and any other column gets the text '1'.
            db.execSQL("INSERT INTO `$table` (${columns.joinToString { "`${it.first}`" }}) VALUES (${columns.joinToString { if (it.second.startsWith("INT")) "1" else "'1'" }})")
        }

        GlobalContext.get().get<HomeViewModel>().runSyncPipeline()

        for (table in catalog) {
            assertEquals(table, 0L, db.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getLong(0) })
        }
        // The downloads row must survive, so the count stays at one.
        assertEquals(1L, db.query("SELECT COUNT(*) FROM downloads").use { it.moveToFirst(); it.getLong(0) })
    }
}
