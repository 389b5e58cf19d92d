package app.db.items

class DownloadsLoadCoroutine(private val repository: CategorySource) {
    suspend fun load() {
        val downloadsRoomDao = repository.dao
        Y5.e_2.r(downloadsRoomDao.db, FlowCallable(12, downloadsRoomDao))
    }
}
