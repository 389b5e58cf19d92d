// Stand-in for the com.ketch download library (no registry serves it). It does the library's work
// for the members the app calls: downloads a URL into path/fileName with OkHttp (resuming a paused
// file with a Range request), keeps each download's status and progress in its own small in-memory
// store, and pauses, resumes and retries by id; observeDownloads publishes the store.
package com.ketch

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class Ketch private constructor(private val client: OkHttpClient) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val lock = Any()
    private val store = MutableStateFlow<Map<Int, DownloadModel>>(emptyMap())
    private val jobs = HashMap<Int, Job>()

    /** Queues url into path/fileName and starts it; the id is the library's: url, path and name hashed. */
    fun download(url: String, path: String, fileName: String, tag: String = "", metaData: String = ""): Int {
        val id = (url + File(path, fileName).absolutePath).hashCode()
        synchronized(lock) {
            store.value = store.value + (id to DownloadModel(url, path, fileName, tag, id, System.currentTimeMillis(),
                Status.QUEUED, 0L, 0, 0f, metaData, ""))
        }
        start(id)
        return id
    }

    fun pause(id: Int) {
        synchronized(lock) {
            jobs.remove(id)?.cancel() ?: return
            store.value[id]?.let { store.value = store.value + (id to it.copy(status = Status.PAUSED, speedInBytePerMs = 0f)) }
        }
    }

    /** Continues from the bytes already in the file. */
    fun resume(id: Int) = start(id)

    /** Starts again from the first byte. */
    fun retry(id: Int) {
        val item = synchronized(lock) { jobs.remove(id)?.cancel(); store.value[id] } ?: return
        File(item.path, item.fileName).delete()
        start(id)
    }

    fun observeDownloads(): Flow<List<DownloadModel>> = store.map { all -> all.values.sortedBy { it.timeQueued } }

    private fun start(id: Int) {
        synchronized(lock) {
            val item = store.value[id] ?: return
            jobs.remove(id)?.cancel()
            store.value = store.value + (id to item.copy(status = Status.QUEUED, failureReason = ""))
            val job = scope.launch(start = CoroutineStart.LAZY) { run(id) }
            jobs[id] = job
            job.start()
        }
    }

    // Writes the item only while this run is still the download's current one (not paused since).
    private fun update(id: Int, job: Job?, change: (DownloadModel) -> DownloadModel): Boolean {
        synchronized(lock) {
            if (jobs[id] !== job) return false
            store.value[id]?.let { store.value = store.value + (id to change(it)) }
            return true
        }
    }

    private fun run(id: Int) {
        val job = synchronized(lock) { jobs[id] }
        val item = store.value[id] ?: return
        val file = File(item.path, item.fileName)
        file.parentFile?.mkdirs()
        var done = if (file.exists()) file.length() else 0L
        val request = Request.Builder().url(item.url).apply { if (done > 0L) header("Range", "bytes=$done-") }.build()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    update(id, job) { it.copy(status = Status.FAILED, failureReason = "HTTP ${response.code}") }
                    return
                }
                // A server that ignores the range sends the whole file again.
                if (done > 0L && response.code != 206) done = 0L
                val body = response.body ?: throw IOException("empty body")
                val length = body.contentLength()
                val total = if (length > 0L) done + length else -1L
                if (!update(id, job) { it.copy(status = Status.STARTED, total = total) }) return
                val started = System.currentTimeMillis()
                val startBytes = done
                FileOutputStream(file, done > 0L).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        done += read
                        val elapsed = (System.currentTimeMillis() - started).coerceAtLeast(1L)
                        val progress = if (total > 0L) (done * 100 / total).toInt() else 0
                        if (!update(id, job) { it.copy(status = Status.PROGRESS, progress = progress,
                                speedInBytePerMs = (done - startBytes).toFloat() / elapsed) }) return
                    }
                }
                update(id, job) { it.copy(status = Status.SUCCESS, total = done, progress = 100, speedInBytePerMs = 0f) }
            }
        } catch (e: IOException) {
            update(id, job) { it.copy(status = Status.FAILED, failureReason = e.message ?: e.toString()) }
        }
    }

    class Builder {
        private var client: OkHttpClient? = null

        fun setOkHttpClient(client: OkHttpClient) = apply { this.client = client }

        fun build(context: Context): Ketch = Ketch(client ?: OkHttpClient())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
