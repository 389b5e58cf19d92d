package app.db.items

class DownloadsSaveCoroutine(private val repository: ChannelsRepository) {
    suspend fun save() {
        val downloadsRoomDao = repository.dao
        Y5.e_2.r(downloadsRoomDao.db, FlowCallable(13, downloadsRoomDao))
    }
}
