package app.iptv.home

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.items.LiveQuery

/**
     * Loads only entries for the given [categoryId]. When [editor] is true, hides loading
     * after the query.
     */
    suspend fun HomeViewModel.queryLiveByCategory(categoryId: String, editor: Boolean) {
        val dao = recentSource
        // Matches a single category id as well as comma-separated id lists
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM itemLive WHERE (catId = TRIM(?) OR INSTR(',' || catId || ',', ',' || TRIM(?) || ',') > 0)",
            2
        )
        query.bindString(1, categoryId)
        query.bindString(2, categoryId)
        val signal = CancellationSignal()
        recentItems.value = CoroutinesRoom.execute(dao.database, false, signal, LiveQuery(dao, query, 1)) as List<*>
        if (editor) {
            loadingFlag.value = false
        }
    }
