/*
 * Returns the stream IDs of live channels, either from the saved favourites or from a Room query
 * on itemLive that filters by category and archive flag.
 */
package app.player2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.items.LiveDaoCallable
import app.playback.UserPrefs
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity

suspend fun TvLiveVlcPlayerActivity.loadLiveStreamIdsSuspend(favoritesOnly: Boolean, categoryId: String?, archiveOnly: Boolean): List<String> {
    if (favoritesOnly) {
        // The favourites path does not touch the database and ignores categoryId and archiveOnly.
        // distinct keeps the first occurrence of each ID.
        return UserPrefs.getFavoriteLives(userPrefs()).map { it.streamId }.distinct()
    }
    val dao = liveDao.value
    // A null category matches every row. Otherwise catId must equal the trimmed ID or hold it as
    // one entry of a comma list. For example, catId "3,12,7" matches " 12" because ",3,12,7,"
    // contains ",12,". The fourth argument 0 keeps all rows and 1 keeps only tv_archive = 1.
    // Results come in rowid order.
    val query = acquireQuery(4,
            "SELECT streamID FROM itemLive WHERE (? IS NULL OR catId = TRIM(?) OR INSTR(',' || catId || ',', ',' || TRIM(?) || ',') > 0) AND (? = 0 OR tv_archive = 1) ORDER BY rowid")
    // The same category value is bound to placeholders 1, 2 and 3, because each positional ? needs
    // its own binding.
    if (categoryId == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, categoryId)
    }
    if (categoryId == null) {
        query.bindNull(2)
    } else {
        query.bindString(2, categoryId)
    }
    if (categoryId == null) {
        query.bindNull(3)
    } else {
        query.bindString(3, categoryId)
    }
    query.bindLong(4, if (archiveOnly) 1L else 0L)
    val signal = CancellationSignal()
    val callable = LiveDaoCallable(dao, query, 2)
    // Room runs the callable off the main thread without a transaction (false) and uses the signal
    // for cancellation.
    return CoroutinesRoom.execute(dao.database, false, signal, callable) as List<String>
}

// Room's pooled query, with the argument count first as the query above reads.
private fun acquireQuery(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
