/*
 * Runs a FlowCallable with code 13 on the repository's DAO inside a Room transaction.
 */
package app.db.items

import actions.FlowCallable

class DownloadsSaveCoroutine(private val repository: ChannelsRepository) {
    suspend fun save() {
        val downloadsRoomDao = repository.dao
        androidx.room.CoroutinesRoom.execute(downloadsRoomDao.db, true, FlowCallable(13, downloadsRoomDao))
    }
}
