/*
 * Opens the Room database DataBaseManger the way the app builds it. The tests check three things:
 * that catalog rows, favourite and watched flags, categories and download rows make it through the
 * DAOs and their helper classes; that a version-17 file is migrated to 19 with its rows kept; and
 * that two sync clearing jobs empty the movies and series tables. Each test opens its own
 * DataBaseManger on the file app_database and closes it at the end. Writes the DAOs do not cover
 * go through raw SQL on the writable helper.
 */
package com.jalmera.masteriptv.dataBase

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.db.items.DownloadsMigration
import app.db.items.ItemMerger
import app.download.DownloadDao
import app.download.DownloadEntity
import app.download.DownloadInsertTask
import app.download.DownloadStatus
import app.download.EpisodeKind
import app.download.StatusUpdateTask
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import db.DatabaseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Built the way the app's Koin module builds it: app_database with the three migrations. */
    private fun open(): DataBaseManger = Room.databaseBuilder(context, DataBaseManger::class.java, "app_database")
        .addMigrations(DownloadsMigration(16, 17, 0), DownloadsMigration(17, 18, 1), DownloadsMigration(18, 19, 2))
        .build()

    /**
     * Only contentId and accountKey differ between calls; every row starts QUEUED as a MOVIE.
     */
    private fun download(contentId: String, accountKey: String) = DownloadEntity(0, contentId, accountKey, null, "Film",
        "http://127.0.0.1/movie/1.mp4", "1.mp4", null, EpisodeKind.MOVIE, null, 0, 100, DownloadStatus.QUEUED, 1L, 1L, true, null)

    /**
     * Runs SQL straight on the open helper, outside Room's DAOs; the vararg array is passed as the
     * bind arguments.
     */
    private fun update(db: DataBaseManger, sql: String, vararg args: Any) = db.openHelper.writableDatabase.execSQL(sql, args)

    @Test
    fun catalogFlagsAndDownloadsRoundTripThroughTheDaos() = runBlocking(Dispatchers.IO) {
        val db = open()
        val live = db.getLiveDao()
        val movies = db.getEpisodeDao()
        val series = db.getChannelDao()
        // written the way the catalog sync writes: merged with what is stored
        ItemMerger.mergeEntries(live, arrayListOf(listOf(StreamItem("News", "11", "icon", "Info", "3", false, false, 0, 2, 7))))
        // A second merge for the same stream "11", with a blank name and category "4". The stored
        // row keeps "News", index 0, archive 2 and EPG 7, and its category becomes "3,4", as the
        // first assert below expects.
        ItemMerger.mergeEntries(live, arrayListOf(listOf(StreamItem("", "11", "", "", "4", false, false, 5, null, null))))
        ItemMerger.mergeMovies(movies, arrayListOf(listOf(LiveItem("Film", "2024", "21", "poster", "7.5", "5", "Cinema"))))
        ItemMerger.mergeSeries(series, arrayListOf(listOf(SeriesItem("Show", "31", "cover", "8", "6", "2023", 1, false, false))))
        // favourite and watched flags go through the DAOs' own statements
        for ((statement, id) in listOf(download.db.DownloadSqlStatement(db, 5) to "11",
                download.db.DownloadSqlStatement(db, 7) to "21", download.db.DownloadSqlStatement(db, 8) to "21",
                download.db.DownloadSqlStatement(db, 10) to "31", download.db.DownloadSqlStatement(db, 11) to "31")) {
            // Every acquire is paired with a release, so the shared statement can be handed out
            // again on the next loop.
            val stmt = statement.acquire()
            stmt.bindLong(1, 1); stmt.bindString(2, id); stmt.executeUpdateDelete()
            statement.release(stmt)
        }
        // The DAO result is cast because it comes back untyped; single() fails unless the merges
        // left exactly one row.
        val liveRow = (live.getByStreamIds(listOf("11")) as List<*>).single() as StreamItem
        // Runs a SELECT over the whole itemMovie table through CoroutinesRoom.execute; the merged
        // film must be its only row.
        val movieRow = (CoroutinesRoom.execute(db, false, null, app.db.items.MovieQuery(movies, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM itemMovie", 0), 1)) as List<*>).single() as LiveItem
        val seriesRow = (CoroutinesRoom.execute(db, false, null, app.db.items.SeriesQuery(series, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM itemSeries", 0), 1)) as List<*>).single() as SeriesItem
        assertEquals(listOf("News", "3,4", 0, true, 2, 7), listOf(liveRow.name, liveRow.catId, liveRow.index, liveRow.fav, liveRow.tvArchive, liveRow.epgChannelId))
        assertEquals(listOf("Film", "Cinema", true, true), listOf(movieRow.name, movieRow.catName, movieRow.fav, movieRow.watched))
        assertEquals(listOf("Show", "6", true, true), listOf(seriesRow.name, seriesRow.catId, seriesRow.fav, seriesRow.watched))
        // categories of each page
        update(db, "INSERT INTO cat (id, name, type, childCount, subtitle, total, position, hidden) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "3", "Info", "live", "1", "", 1, 0, 0)
        update(db, "INSERT INTO cat (id, name, type, childCount, subtitle, total, position, hidden) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "5", "Cinema", "movie", "1", "", 1, 0, 0)
        assertEquals(listOf("Info"), db.getCategoryDao().getStreams("live").map { it.name })
        // a download row, its progress and its status
        val dao: DownloadDao = db.getPlaylistDao()
        // Insert, progress, then status, all keyed by contentId "m21". The progress task sets 40
        // of 100 bytes, which the assert below reads back as bytesDownloaded.
        CoroutinesRoom.execute(db, true, DownloadInsertTask(dao, download("m21", "acc"), 0))
        CoroutinesRoom.execute(db, true, app.download.ProgressUpdateTask(dao, 40, 100, 2L, "m21"))
        CoroutinesRoom.execute(db, true, StatusUpdateTask(dao, DownloadStatus.RUNNING, 3L, "m21"))
        val row = (dao.getDownloadByContentIdAndAccount("m21", "acc") as DownloadEntity)
        assertEquals(listOf(40L, DownloadStatus.RUNNING, EpisodeKind.MOVIE), listOf(row.bytesDownloaded, row.status, row.type))
        db.close()
    }

    @Test
    fun aVersion17DatabaseMigratesTo19WithItsRows() {
        // Same name as open(), so Room opens this hand-built file instead of creating a new one.
        val file = context.getDatabasePath("app_database").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // Creates every table from the current create statements except downloads, which is
            // rebuilt below in its version-17 form, without an account column and with a unique
            // index on contentId alone.
            DatabaseCallback.CREATE.filterNot { it.contains("downloads") }.forEach { execSQL(it) }
            execSQL("CREATE TABLE `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT NOT NULL, `parentId` TEXT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `imageUrl` TEXT, `type` TEXT NOT NULL, `seriesTitle` TEXT, `bytesDownloaded` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `canResume` INTEGER NOT NULL)")
            execSQL("CREATE UNIQUE INDEX `index_downloads_contentId` ON `downloads` (`contentId`)")
            execSQL("INSERT INTO downloads (contentId, title, url, fileName, type, bytesDownloaded, totalBytes, status, createdAt, updatedAt, canResume) VALUES ('m9', 'Old', 'u', 'f', 'MOVIE', 5, 10, 'COMPLETED', 1, 1, 0)")
            execSQL("INSERT INTO itemLive (name, streamID, streamIcon, catName, catId, fav, selected) VALUES ('Kept', '9', '', '', '1', 1, 0)")
            // Setting the SQLite user version to 17 makes Room run the 17→18 and 18→19 migrations
            // on open.
            version = 17
            close()
        }
        val db = open()
        runBlocking {
            // The old row, stored without an account, is found under the account "legacy" after
            // migrating.
            val row = (db.getPlaylistDao().getDownloadByContentIdAndAccount("m9", "legacy") as DownloadEntity)
            assertEquals("Old", row.title)
            val kept = db.getLiveDao().getAll() as List<*>
            assertEquals("Kept", (kept.single() as StreamItem).name)
        }
        // Reading the version proves both migrations ran and the file ended at 19.
        assertEquals(19, db.openHelper.readableDatabase.version)
        assertTrue(db.isOpen)
        db.close()
    }

    @Test
    fun syncClearingJobsEmptyTheirTables() = runBlocking(Dispatchers.IO) {
        val db = open()
        // One raw row each in movies and series, so that an empty result shows the jobs did the
        // clearing.
        update(db, "INSERT INTO movies (id, stream_id, favourite, lastWatched) VALUES (?, ?, ?, ?)", 1, 1, 0, 0)
        update(db, "INSERT INTO series (id, series_id, favourite, lastWatched) VALUES (?, ?, ?, ?)", 1, 1, 0, 0)
        // After both jobs run, the count asserted below must be zero, meaning both tables are
        // empty.
        app.db.items.LoadTagsJob(app.db.items.EpgDaoHolder(db.getFavoriteDao())).run()
        app.db.items.DownloadsSaveCoroutine(app.db.items.ChannelsRepository(db.getProviderDao())).save()
        // One query adds the two counts, so any row left in either table fails the check.
        val left = db.openHelper.readableDatabase.query("SELECT (SELECT COUNT(*) FROM movies) + (SELECT COUNT(*) FROM series)")
        left.moveToFirst()
        assertEquals(0, left.getInt(0))
        left.close()
        db.close()
    }
}
