/*
 * Runs DownloadWorker end to end against an IptvStubServer, through the app's own Koin graph and
 * WorkManager worker factory. download() first enqueues a movie with DownloadEnqueuer and checks
 * that its row is QUEUED. It can leave a .partial file from an earlier run, then builds
 * WorkerParameters by hand and has the configured factory create the worker. Finally it calls
 * doWork directly and returns the result with the row's file name. The tests then check the row's
 * status and byte counts and the file on disk.
 */
package com.jalmera.masteriptv.download

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.download.DownloadController
import app.download.DownloadDao
import app.download.DownloadEnqueuer
import app.download.DownloadStatus
import app.download.EpisodeKind
import app.download.OfflineStorage
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.iptv.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {

    private lateinit var stub: IptvStubServer
    /**
     * A getter, so each use reads the global Koin that the application under Robolectric has
     * already started.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        stub = IptvStubServer.fromResource().start(0)
    }

    @After
    fun tearDown() = stub.stop()

    /** The movie is enqueued through the repository, then its worker runs (after [partialBytes] left by an earlier run). */
    private fun download(movieId: String, partialBytes: Int = 0): Pair<ListenableWorker.Result, String> = runBlocking {
        // The movie id forms the file part of the stub URL; an id the stub does not serve leads to
        // the failed case.
        val url = "${stub.url()}/movie/demo/demo123/$movieId.mp4"
        val repository = koin.get<DownloadController>()
        // The enqueuer is a function object; invoking it writes the QUEUED row checked below.
        DownloadEnqueuer(repository, movieId, url, EpisodeKind.MOVIE, "Fast Road", null, null, null)()
        // The row is keyed by content id and the controller's account key, so the lookup must use
        // userKeyOrDefault; !! fails the test if no row was written.
        val row = koin.get<DownloadDao>().getDownloadByContentIdAndAccount(movieId, repository.userKeyOrDefault())!!
        assertEquals(DownloadStatus.QUEUED, row.status)
        // The leftover file takes the row's file name plus ".partial" in the offline base
        // directory; its bytes are zeros, so a resume that kept them would show up in the length.
        if (partialBytes > 0) File(koin.get<OfflineStorage>().getBaseDirectory(), row.fileName + ".partial").writeBytes(ByteArray(partialBytes))
        val input = workDataOf("contentId" to movieId, "title" to row.title, "url" to row.url, "fileName" to row.fileName)
        val executor = Executors.newSingleThreadExecutor()
        // Each call returns an already completed future, so the worker's progress and foreground
        // updates finish at once without a running WorkManager.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        // One single-thread executor serves as both the background executor and the task executor.
        val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> done() }, { _, _, _ -> done() })
        // The app's WorkManager, as the start configures it, creates the worker through Koin.
        val app = RuntimeEnvironment.getApplication()
        // Creating the worker through the configured factory, rather than constructing it, checks
        // that the factory can build DownloadWorker with its dependencies.
        val worker = WorkManagerImpl.getInstance(app).configuration.workerFactory
            .createWorkerWithDefaultFallback(app, DownloadWorker::class.java.name, parameters)
        (worker as DownloadWorker).doWork() to row.fileName
    }

    @Test
    fun movieDownloadCompletesWithItsProgressAndFile() = runBlocking {
        val (result, fileName) = download("501")
        assertEquals(ListenableWorker.Result.success(), result)
        val row = koin.get<DownloadDao>().getDownloadByContentId("501")!!
        assertEquals(DownloadStatus.COMPLETED, row.status)
        // The stub's movie is 188 × 16 = 3008 bytes; the total and the downloaded count must both
        // equal it.
        assertEquals(188L * 16, row.totalBytes)
        assertEquals(row.totalBytes, row.bytesDownloaded)
        val file = File(koin.get<OfflineStorage>().getBaseDirectory(), fileName)
        assertEquals(188L * 16, file.length())
        // Once the download completes, no .partial file is left beside the final file.
        assertFalse(File(file.path + ".partial").exists())

        // a partial file from an earlier run, and a server that answers the range with the whole body (200):
        // the file starts again rather than growing by the whole body
        val (resumed, resumedName) = download("502", 100)
        assertEquals(ListenableWorker.Result.success(), resumed)
        assertEquals(188L * 16, File(koin.get<OfflineStorage>().getBaseDirectory(), resumedName).length())
    }

    @Test
    fun missingMovieEndsFailed() = runBlocking {
        val (result, fileName) = download("999")
        // The worker asks for a retry, yet the row is marked FAILED and no final file exists.
        assertTrue(result is ListenableWorker.Result.Retry)
        assertEquals(DownloadStatus.FAILED, koin.get<DownloadDao>().getDownloadByContentId("999")!!.status)
        assertFalse(File(koin.get<OfflineStorage>().getBaseDirectory(), fileName).exists())
    }
}
