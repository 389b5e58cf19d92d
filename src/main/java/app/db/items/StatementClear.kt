package app.db.items

import download.db.DownloadSqlStatement
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * Runs one of the kept DELETE statements off the main thread, as Room's suspending DAO methods do:
 * inside a withTransaction on its transaction thread (HomeViewModel.runSyncPipeline clears the
 * catalog with them).
 */
suspend fun DownloadSqlStatement.clear() = CoroutinesRoom.execute(roomDatabase, false, Callable {
    val statement = acquire()
    try {
        statement.executeUpdateDelete()
    } finally {
        release(statement)
    }
})
