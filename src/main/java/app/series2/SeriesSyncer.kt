/*
 * Downloads the series categories and then the series list from the catalog API. Each response is
 * counted byte by byte for progress, optionally gunzipped, and parsed as streaming JSON, and rows
 * are saved through the view model in batches. The percentage reaches sizeFetchCallback through a
 * main-thread ValueAnimator. load must run in a coroutine, and it captures that coroutine's Job so
 * progress stops once the job is cancelled. release cancels any running animation.
 */
package app.series2

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.LinearInterpolator
import app.databinding2.EpgSource
import app.db.items.countAll
import app.iptv.home.HomeViewModel
import app.model.CatalogParser
import app.model.Category
import app.model.SeriesItem
import app.net.Connections
import app.parcel.ParcelHelper
import app.playback.UserPrefs
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import json.loadRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import prefs.JsonPrefs
import stream.ProgressInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import kotlin.coroutines.coroutineContext

/**
 * The series step of the catalog sync, as the live and movie steps do it: series categories
 * (progress 0..50), then the series list (50..100), each request tried twice 1.5 s apart; the
 * stored total goes to series_size_all.
 */
class SeriesSyncer(
    ctx: LoadDataActivity,
    appManger: UserPrefs,
    private val viewModel: HomeViewModel,
    private val sizeFetchCallback: ((String, String) -> Unit)?,
    private val loadDataCallback: ((String) -> Unit)?,
) {

    private val prefStore = JsonPrefs(ctx.applicationContext!!)
    /**
     * Every request appends "&action=..." to this URL.
     */
    private val baseUrl = EpgSource(ctx.applicationContext!!, appManger).apiUrl()

    /**
     * Set by load; emitProgress reads it and skips its update when the job is no longer active.
     */
    private var job: Job? = null
    /**
     * The percentage the animator last showed; animateProgress moves only upward from it.
     */
    private var progress = 0
    private var animator: ValueAnimator? = null
    /**
     * The count shown next to the percentage; it stays "0" until a successful load reads the
     * stored total.
     */
    private var shownCount = "0"
    /**
     * Highest percentage queued by the byte-read callback, so each value is posted to the main
     * looper at most once.
     */
    private var lastReported = 0

    /**
     * Returns true only when both requests succeed; on failure no callback runs and the progress
     * stays where it stopped.
     */
    suspend fun load(): Boolean {
        // If the context has no Job this is null, and emitProgress then always emits.
        job = coroutineContext[Job]
        withContext(Dispatchers.Main) {
            progress = 0
            lastReported = 0
        }
        val result = withContext(Dispatchers.IO) { loadInternal() }
        withContext(Dispatchers.Main) {
            if (result == "1") {
                // Reads back the total that loadInternal has just stored.
                shownCount = prefStore.prefs.getInt("series_size_all", 0).toString()
                loadDataCallback?.invoke(shownCount)
                sizeFetchCallback?.invoke(shownCount, "100%")
                animateProgress(100)
            }
        }
        return result == "1"
    }

    fun release() {
        animator?.cancel()
        animator = null
    }

    /**
     * Returns "1" or "0". If either fetch gives null, that becomes an IOException, which is caught
     * below as "0".
     */
    private suspend fun loadInternal(): String {
        return try {
            // Categories cover progress 0..50 and are saved 50 at a time.
            val categories = fetchWithRetry("$baseUrl&action=get_series_categories", 0, 50) { parseCategories(it, 50) }
                ?: throw IOException("Catalog request failed")
            Log.d(TAG, "loadInternal inserted series categories: $categories")
            // The series list covers 50..100 and is saved 100 at a time.
            val series = fetchWithRetry("$baseUrl&action=get_series", 50, 100) { parseSeries(it, 100) }
                ?: throw IOException("Catalog request failed")
            // Stores the series DAO's row count that parseSeries returns, not the number of
            // records read in this response.
            prefStore.editor.putInt("series_size_all", series).apply()
            Log.d(TAG, "loadInternal inserted series: $series")
            "1"
        } catch (e: CancellationException) {
            // Rethrown so a cancelled job ends the coroutine instead of being reported as a failed
            // sync.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    /**
     * Keeps each object with a non-blank id other than "0" and a non-blank name. It saves kept
     * rows in batches of size and returns how many were kept, which also gives each kept row its
     * order index.
     */
    private suspend fun parseCategories(reader: JsonReader, size: Int): Int {
        val categories = ArrayList<Category>(size)
        var index = 0
        reader.beginArray()
        while (reader.hasNext()) {
            var id = ""
            var name = ""
            var parentId = "0"
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "category_id" -> {
                        val ids = LinkedHashSet<String>()
                        ParcelHelper.collectJsonValues(ids, reader, 0)
                        // The gathered values are joined and only the text before the first comma
                        // is kept; for example, gathered ids "12" and "7" give "12".
                        id = ids.joinToString(",").substringBefore(',')
                    }
                    "category_name" -> name = if (reader.peek() == JsonToken.NULL) "".also { reader.nextNull() } else reader.nextString()
                    "parent_id" -> parentId = when (reader.peek()) {
                        JsonToken.NULL -> "0".also { reader.nextNull() }
                        // Numeric parents are read as a long, so 5 becomes "5" and not "5.0".
                        JsonToken.NUMBER -> reader.nextLong().toString()
                        else -> reader.nextString()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The check comes after endObject so the reader is already past the skipped object.
            if (id.isBlank() || id == "0" || name.isBlank()) continue
            categories.add(Category(id, name, "series", parentId, "", 0, index, false))
            index++
            if (categories.size >= size) {
                // A copy is saved because the buffer is cleared and reused right after.
                viewModel.saveCategories(ArrayList(categories))
                categories.clear()
            }
        }
        reader.endArray()
        // Saves the last partial batch, e.g. 120 kept rows are saved as 50, 50 and then these 20.
        if (categories.isNotEmpty()) viewModel.saveCategories(ArrayList(categories))
        return index
    }

    private suspend fun parseSeries(reader: JsonReader, size: Int): Int {
        val buffer = ArrayList<SeriesItem>(size)
        var index = 0
        reader.beginArray()
        while (reader.hasNext()) {
            val record = reader.loadRecord("series_id", "cover", "last_modified")
                ?.takeIf { it.id.isNotBlank() && it.id != "0" } ?: continue
            buffer.add(SeriesItem(record.name, record.id, record.image, record.rating, record.categories.orEmpty(), record.added, index, false, false))
            index++
            if (buffer.size >= size) {
                viewModel.saveSeries(ArrayList(buffer))
                buffer.clear()
            }
        }
        reader.endArray()
        if (buffer.isNotEmpty()) viewModel.saveSeries(ArrayList(buffer))
        // Returns the DAO's total count rather than the number parsed in this pass.
        return viewModel.seriesDao.countAll()
    }

    /**
     * Makes two attempts, waiting 1.5 s after each null, so two failures cost about 3 s before it
     * returns null. An exception from fetchOnce skips the retry.
     */
    private suspend fun fetchWithRetry(url: String, from: Int, to: Int, parse: suspend (JsonReader) -> Int): Int? {
        repeat(2) {
            fetchOnce(url, from, to, parse)?.let { return it }
            delay(1500L)
        }
        return null
    }

    /** null on a failure before parsing (retried); a failure once parsing has started throws. */
    private suspend fun fetchOnce(url: String, from: Int, to: Int, parse: suspend (JsonReader) -> Int): Int? {
        // For example, "...&action=get_series" gives "get_series", and a URL without "action="
        // gives "unknown".
        val action = url.substringAfter("action=", "unknown").substringBefore('&')
        var conn: HttpURLConnection? = null
        var reader: InputStreamReader? = null
        var parseStarted = false
        try {
            com.bumptech.glide.d_2.b()
            conn = Connections.open(url)
            val code = conn.responseCode
            Log.d(TAG, "HTTP $code ${conn.responseMessage} for action=$action")
            // A non-2xx response counts as a failure before parsing, so fetchWithRetry tries
            // again.
            if (code !in 200..299) return null
            // -1 when the server sends no length; the read callback then reports no byte progress
            // and only from and to are shown.
            val total = conn.contentLengthLong
            var input: InputStream = conn.inputStream ?: return null
            emitProgress(from)
            // At least 1 so a request with equal ends still maps reads onto a span.
            val span = (to - from).coerceAtLeast(1)
            input = ProgressInputStream(input) { read ->
                if (total > 0) {
                    // For example, from 50, span 50, total 1,000,000 and 400,000 bytes read give
                    // 50 + 20,000,000/1,000,000 = 70, capped at to.
                    val value = (from + read * span / total).toInt().coerceAtMost(to)
                    if (value > lastReported) {
                        lastReported = value
                        // Posted to the main looper because animateProgress and the animator run
                        // on the main thread.
                        Handler(Looper.getMainLooper()).post { animateProgress(value) }
                    }
                }
            }
            // The gzip stream wraps the counting stream, so progress counts the compressed bytes
            // that the content length measures.
            if ("gzip".equals(conn.contentEncoding, ignoreCase = true)) input = GZIPInputStream(input)
            reader = InputStreamReader(input)
            // Set just before parsing. Batches may be saved during the parse, so a later failure
            // is thrown instead of being retried.
            parseStarted = true
            val result = CatalogParser.parseCatalog(JsonReader(reader), parse)
            emitProgress(to)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, "Request failed for action=$action: ${e.javaClass.simpleName}")
            if (parseStarted) throw IOException("Incomplete catalog response")
            return null
        } finally {
            // Close errors are swallowed so the disconnect still runs.
            try {
                reader?.close()
            } catch (ignored: Exception) {
            }
            try {
                conn?.disconnect()
            } catch (ignored: Exception) {
            }
        }
    }

    private suspend fun emitProgress(value: Int) {
        if (job?.isActive == false) return
        withContext(Dispatchers.Main) { animateProgress(value) }
    }

    /**
     * Cancels any running animation and animates from the current value. The duration is 14 ms per
     * point, clamped to 160..900 ms: 0→50 takes 700 ms, 95→100 gives 70 and is raised to 160, and
     * 0→100 gives 1400 and is cut to 900.
     */
    private fun animateProgress(target: Int) {
        if (target <= progress) return
        animator?.cancel()
        animator = ValueAnimator.ofInt(progress, target).apply {
            interpolator = LinearInterpolator()
            duration = (14L * (target - progress)).coerceIn(160L, 900L)
            addUpdateListener {
                // Updated on every frame so a following animation starts from wherever this one
                // reached.
                progress = it.animatedValue as Int
                sizeFetchCallback?.invoke(shownCount, "$progress%")
            }
            start()
        }
    }

    companion object {
        private const val TAG = "LoadSeries"
    }
}
