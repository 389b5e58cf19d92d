/*
 * Runs a FlowCallable with code 12 on the repository's DAO inside a Room transaction.
 */
package app.db.items

import actions.FlowCallable

class DownloadsLoadCoroutine(private val repository: CategorySource) {
    suspend fun load() {
        val downloadsRoomDao = repository.dao
        androidx.room.CoroutinesRoom.execute(downloadsRoomDao.db, true, FlowCallable(12, downloadsRoomDao))
    }
}
