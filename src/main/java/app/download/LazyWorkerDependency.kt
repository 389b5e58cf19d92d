package app.download

import com.jalmera.masteriptv.download.DownloadWorker

// Resolves one of the worker's dependencies from Koin when first needed.
class LazyWorkerDependency(
    val worker: DownloadWorker,
    val index: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Index 0 yields the DownloadDao; any other index yields the OfflineStorage.
        return when (index) {
            0 -> worker.getKoin().get<DownloadDao>()
            else -> worker.getKoin().get<OfflineStorage>()
        }
    }
}
