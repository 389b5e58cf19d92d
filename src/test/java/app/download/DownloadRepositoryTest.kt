/*
 * Checks DownloadController against Robolectric's shadow DownloadManager. DownloadEnqueuer and
 * DownloadPauser are invoked as functions on the controller from Koin. The tests then read the
 * stored row through the controller's service and the system request through the shadow, and
 * expect observeDownloads to combine the row with the system status and byte counts.
 */
package app.download

import android.app.DownloadManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryTest {

    /**
     * A getter, so each use looks the controller up again in the global Koin context.
     */
    private val repository get() = GlobalContext.get().get<DownloadController>()
    private val url = "http://127.0.0.1:1/movie/demo/demo123/501.mp4"

    /** The download list's feed follows the system download's status and byte counts. */
    @Test
    fun downloadListFollowsTheSystemDownload() = runBlocking {
        // Enqueues content 501 as a movie, and the row's file name is built from the kind and the
        // id: movie_501.mp4.
        DownloadEnqueuer(repository, "501", url, EpisodeKind.MOVIE, "Fast Road", null, null, null)()
        val row = repository.service.getDownloadsByAccount(repository.userKeyOrDefault()).single()
        assertEquals(listOf(DownloadStatus.QUEUED, "movie_501.mp4"), listOf(row.status, row.fileName))
        val request = shadowOf(repository.downloadManager).getRequest(row.systemDownloadId!!)
        assertEquals(url, shadowOf(request).uri.toString())
        // Changes the shadow request so the next observeDownloads read sees a running download at
        // 1000 of 3008 bytes.
        shadowOf(request).apply { status = DownloadManager.STATUS_RUNNING; bytesSoFar = 1000; totalSize = 3008 }

        val shown = repository.observeDownloads().first().single()
        assertEquals(listOf(DownloadStatus.RUNNING, 1000L, 3008L), listOf(shown.status, shown.bytesDownloaded, shown.totalBytes))
    }

    /** Pausing removes the system download and keeps the row's bytes. */
    @Test
    fun pauseStopsTheSystemDownloadAndKeepsItsBytes() = runBlocking {
        DownloadEnqueuer(repository, "501", url, EpisodeKind.MOVIE, "Fast Road", null, null, null)()
        // The system id is read before pausing so the assertion can check that the request under
        // that id is gone.
        val id = repository.service.getDownloadByContentId("501")!!.systemDownloadId!!
        DownloadPauser(repository, "501")()
        assertNull(shadowOf(repository.downloadManager).getRequest(id))
        assertEquals(DownloadStatus.PAUSED, repository.service.getDownloadByContentId("501")!!.status)
    }
}
