/*
 * Reads and writes the cat table through the generated database. getStreams turns every row of one
 * type into a Category, running the read off the main thread through CoroutinesRoom.execute. The
 * three kept statements are built once for each source and shared by the callers that use them:
 * StreamQuery acquires hiddenStatement, binds its two arguments, runs it and releases it.
 */
package app.db.items

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.model.Category
import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl
import download.db.DownloadSqlStatement

/**
 * Category access over the cat table: a row's type is the page it belongs to (live, movie or
 * series) and hidden is its selected flag.
 */
class StreamSource(@JvmField val database: DataBaseManger_Impl) {
    @JvmField val deleteByType = DownloadSqlStatement(database, 2)
    /**
     * StreamQuery binds the hidden flag as 1 or 0 at index 1 and the category id at index 2 before
     * running this statement.
     */
    @JvmField val hiddenStatement = DownloadSqlStatement(database, 3)
    @JvmField val deleteAll = DownloadSqlStatement(database, 4)

    /** The home loaders' name for [getStreams]. */
    suspend fun load(type: String): List<Category> = getStreams(type)

    /** Every category stored for the given type. */
    suspend fun getStreams(type: String): List<Category> {
        // The query takes one bound argument, and its RoomSQLiteQuery comes from a shared pool, so
        // it is released in the finally block once the cursor has been read.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM cat WHERE type = ?", 1)
        statement.bindString(1, type)
        // The false argument means no transaction wraps the read.
        return CoroutinesRoom.execute(database, false, CancellationSignal()) {
            val cursor = query(database, statement, false, null)
            try {
                // Each column index is looked up by name once; a missing column throws
                // IllegalArgumentException before any row is read.
                val id = getColumnIndexOrThrow(cursor, "id")
                val name = getColumnIndexOrThrow(cursor, "name")
                val page = getColumnIndexOrThrow(cursor, "type")
                val childCount = getColumnIndexOrThrow(cursor, "childCount")
                val subtitle = getColumnIndexOrThrow(cursor, "subtitle")
                val total = getColumnIndexOrThrow(cursor, "total")
                val position = getColumnIndexOrThrow(cursor, "position")
                val hidden = getColumnIndexOrThrow(cursor, "hidden")
                // The list is sized to the cursor's row count, so a type with no rows gives an
                // empty list, never null.
                val result = ArrayList<Category>(cursor.count)
                while (cursor.moveToNext()) {
                    // subtitle, total and position become null where the column is NULL; hidden is
                    // true for any nonzero value, so 1 gives true and 0 gives false.
                    result.add(Category(cursor.getString(id), cursor.getString(name), cursor.getString(page),
                        cursor.getString(childCount), if (cursor.isNull(subtitle)) null else cursor.getString(subtitle),
                        if (cursor.isNull(total)) null else cursor.getInt(total),
                        if (cursor.isNull(position)) null else cursor.getInt(position), cursor.getInt(hidden) != 0))
                }
                result
            } finally {
                // The cursor and the pooled query are both released even when mapping a row
                // throws.
                cursor.close()
                statement.release()
            }
        }
    }
}
