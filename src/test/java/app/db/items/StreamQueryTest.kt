/*
 * Checks against an in-memory Room database that StreamQuery, given a boolean and a category id,
 * sets or clears the hidden flag of that one category only. Rows go in as raw SQL through the open
 * helper, StreamQuery runs inside a Room transaction through CoroutinesRoom.execute, and
 * getStreams reads the rows back as id-to-selected pairs, where selected mirrors the hidden
 * column.
 */
package app.db.items

import androidx.room.CoroutinesRoom
import androidx.room.Room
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
class StreamQueryTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DataBaseManger::class.java)
        .build() as DataBaseManger_Impl

    @Test
    fun setsAndClearsTheHiddenFlagOfOneCategoryOnly() = runBlocking(Dispatchers.IO) {
        // Both live categories start with hidden 0, so any change made to category 6 would show up
        // as a wrong pair in the asserts.
        for (id in listOf("5", "6")) {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO cat (id, name, type, childCount, subtitle, total, position, hidden) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(id, "Cat $id", "live", "1", "", 1, 0, 0))
        }
        val source = db.getCategoryDao()

        // The true passed to execute runs the query inside a transaction, and the true passed to
        // StreamQuery sets the flag for id 5.
        CoroutinesRoom.execute(db, true, StreamQuery(source, true, 5))
        assertEquals(listOf("5" to true, "6" to false), source.getStreams("live").map { it.id to it.selected })

        // Passing false for the same id clears the flag again, and category 6 stays false after
        // both calls.
        CoroutinesRoom.execute(db, true, StreamQuery(source, false, 5))
        assertEquals(listOf("5" to false, "6" to false), source.getStreams("live").map { it.id to it.selected })
    }
}
