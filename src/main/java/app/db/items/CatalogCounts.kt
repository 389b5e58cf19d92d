/*
 * Counts the rows of the three catalog tables and writes category rows with one compiled
 * statement. Counting goes through countRows on Room's query executor without a transaction. The
 * write runs in a Room transaction and binds each category's fields to the eight columns in turn.
 */
package app.db.items

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.model.Category

/** Row counts of the catalog tables and the category write, as the catalog sync reports and stores them. */

suspend fun LiveDao.count(): Int = countRows(database, "SELECT COUNT(*) FROM itemLive")

/**
 * Like count above, this runs through countRows, so it reads on Room's executor without a
 * transaction.
 */
suspend fun MovieDao.countAll(): Int = countRows(database, "SELECT COUNT(*) FROM itemMovie")

suspend fun SeriesDao.countAll(): Int = countRows(database, "SELECT COUNT(*) FROM itemSeries")

/** Writes the categories of one page (their type), replacing rows with the same id. */
suspend fun StreamSource.insertAll(categories: List<Category>) {
    // Passing true asks Room to run the block in a transaction on its executor, and
    // runInTransaction below joins it, so every row of the page commits together.
    CoroutinesRoom.execute(database, true) {
        // The insert is compiled once and reused for each category instead of being compiled per
        // row.
        val statement = database.openHelper.writableDatabase.compileStatement(
            "INSERT OR REPLACE INTO cat (id, name, type, childCount, subtitle, total, position, hidden) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
        )
        database.runInTransaction {
            for (category in categories) {
                // Clearing first means no parameter keeps a value from the previous row.
                statement.clearBindings()
                statement.bindString(1, category.id)
                statement.bindString(2, category.name)
                // The type column takes category.page, and childCount is stored as a string.
                statement.bindString(3, category.page)
                statement.bindString(4, category.childCount)
                // A null subtitle, total or position is stored as SQL NULL, and total and position
                // are widened to long.
                category.subtitle?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                category.total?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
                category.position?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
                // The hidden column stores 1 when selected is true and 0 otherwise.
                statement.bindLong(8, if (category.selected) 1 else 0)
                statement.executeInsert()
            }
        }
        statement.close()
    }
}

private suspend fun countRows(database: RoomDatabase, sql: String): Int {
    val statement = RoomSQLiteQuery.acquire(sql, 0)
    return CoroutinesRoom.execute(database, false, CancellationSignal()) {
        val cursor = query(database, statement, false, null)
        try {
            // COUNT(*) returns one row even for an empty table, so an empty table gives 0 from
            // that row; the 0 fallback covers a cursor with no rows.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // The cursor is closed and the query is released in finally, so a failing read still
            // frees both.
            cursor.close()
            statement.release()
        }
    }
}
