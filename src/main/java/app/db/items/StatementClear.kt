package app.db.items

import download.db.DownloadSqlStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one of the kept DELETE statements off the main thread, as Room's suspending DAO methods do
 * (HomeViewModel.runSyncPipeline clears the catalog with them).
 */
suspend fun DownloadSqlStatement.clear() = withContext(Dispatchers.IO) {
    val statement = acquire()
    try {
        statement.executeUpdateDelete()
    } finally {
        release(statement)
    }
}
