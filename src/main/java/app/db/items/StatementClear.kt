package app.db.items

import download.db.DownloadSqlStatement

/** Runs one of the kept DELETE statements (HomeViewModel.runSyncPipeline clears the catalog with them). */
fun DownloadSqlStatement.clear() {
    val statement = acquire()
    try {
        statement.executeUpdateDelete()
    } finally {
        release(statement)
    }
}
