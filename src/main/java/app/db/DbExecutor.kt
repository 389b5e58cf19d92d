package app.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a database task in a transaction on Room's query executor, suspending until it is done. */
object DbExecutor {
    suspend fun <R> execute(database: RoomDatabase, task: Callable<R>): R =
        CoroutinesRoom.execute(database, true, task)
}
