package app.di2

class SyncCoroutine(
    private val repository: ContentRepository,
) {
    /**
     * Làm mới lần lượt ba loại dữ liệu của repository, luôn buộc tải lại.
     * Trả về kết quả của bước cuối.
     */
    suspend fun sync(): Any? {
        // Runs in order; an exception from one load skips the loads after it.
        repository.loadMovieEntries(isRefresh = true)
        repository.loadSeriesEntries(isRefresh = true)
        return repository.loadLiveEntries(isRefresh = true)
    }
}
