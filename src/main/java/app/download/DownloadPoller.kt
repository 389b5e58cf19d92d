/*
 * Feeds a flow collector with the current account's downloads in a loop. Each round first syncs
 * statuses from the system download manager on the IO dispatcher, then emits the refreshed list,
 * then waits a second.
 */
package app.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class DownloadPoller(
    private val repository: DownloadRepository,
) {
    suspend operator fun invoke(poller: FlowCollector<List<DownloadEntity>>) {
        val dao = repository.service
        // Sync statuses with the system download manager, then publish the list once a second
        while (currentCoroutineContext()[Job]?.isActive ?: true) {
            withContext(Dispatchers.IO) { DownloadStatusSyncer(repository)() }
            poller.emit(dao.getDownloadsByAccount(repository.userKeyOrDefault()))
            delay(1000L)
        }
    }
}
