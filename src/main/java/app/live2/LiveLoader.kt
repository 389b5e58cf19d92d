/*
 * Downloads the live-TV catalog in two HTTP requests, categories first and then streams, and
 * stores them in batches through the view model. It also animates a 0–100 progress value that it
 * reports to the screen through callbacks. load resets progress on the main thread, runs
 * loadInternal on the IO dispatcher, and on success reports the stored stream count and 100%.
 * loadInternal calls fetchWithRetry for each action, which calls fetchOnce; fetchOnce maps bytes
 * read onto that action's progress slice and hands a JsonReader to a parse function. The progress
 * fields and progressAnimator are shared between the byte-counting callback and main-thread
 * animation, and release should be called once the step ends.
 */
package app.live2

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.LinearInterpolator
import app.databinding2.EpgSource
import app.db.items.count
import app.iptv.home.HomeViewModel
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import app.model.CatalogParser
import app.parcel.ParcelHelper
import app.model.Category
import app.model.StreamItem
import app.net.Connections
import app.playback.UserPrefs
import prefs.JsonPrefs
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.bumptech.glide.d_2
import json.loadRecord
import stream.ProgressInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * sizeFetchCallback gets the shown count and a percent string on every animation frame and on
 * success; loadDataCallback gets the stored stream count once, only on success.
 */
class LiveLoader(
    ctx: LoadDataActivity,
    appManger: UserPrefs,
    val viewModel: HomeViewModel,
    val sizeFetchCallback: ((String, String) -> Unit)?,
    val loadDataCallback: ((String) -> Unit)?
) {

    private val prefStore: JsonPrefs
    private val baseUrl: String

    init {
        val appContext = ctx.applicationContext!!
        prefStore = JsonPrefs(appContext)
        val epg = EpgSource(appContext, appManger)
        // Only apiUrl's result is kept; action query parameters are appended to this base later.
        baseUrl = epg.apiUrl()
        epg.userName()
        epg.password()
    }

    /**
     * Captured in load so emitProgress can skip main-thread work after the calling coroutine is
     * cancelled.
     */
    private var job: Job? = null
    private var progress = 0
    private var pendingCount: Int? = null
    private var lastDuration: Long = 0
    /**
     * Highest value posted from byte counting, so each byte callback only posts when the value
     * actually rises; load resets it before each run.
     */
    private var lastReported = 0
    private var progressAnimator: ValueAnimator? = null
    // The count the screen shows next to the progress: "0" until the step has stored its rows.
    private var shownCount = "0"

    /**
     * Returns true only when loadInternal returns "1". The reset runs on Main before the IO work
     * so the animator starts from 0.
     */
    suspend fun load(): Boolean {
        job = coroutineContext[Job]
        withContext(Dispatchers.Main) {
            progress = 0
            lastReported = 0
        }
        val result = withContext(Dispatchers.IO) { loadInternal() }
        withContext(Dispatchers.Main) {
            if (result == "1") {
                // Reads back the total stored by loadInternal, so the screen gets the row count of
                // the live table rather than a per-request count.
                shownCount = prefStore.prefs.getInt("live_size_all", 0).toString()
                loadDataCallback?.invoke(shownCount)
                sizeFetchCallback?.invoke(shownCount, "100%")
                // Animates from the current progress; if progress is already 100, animateProgress
                // returns without doing anything.
                animateProgress(100)
            }
        }
        return result == "1"
    }

    /** Stops the progress animation; the screen calls it when the step ends. */
    fun release() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    /**
     * Returns "1" or "0". Cancellation is rethrown so a cancelled coroutine is not reported as a
     * plain failure; any other exception, including a null fetch result turned into IOException,
     * yields "0".
     */
    private suspend fun loadInternal(): String {

        try {

            val base = baseUrl
            val categoriesAction = "&action=get_live_categories"


            // Categories use progress 0–50 and batches of 50; streams use 50–100 and batches of
            // 100.
            val catCount = fetchWithRetry(base + categoriesAction, 0, 50,
                parse = { reader ->
                    parseLiveCategories(reader, 50)

                }
            ) ?: throw IOException("Catalog request failed")

            logDebug("loadInternal inserted live categories: $catCount")


            val streamsUrl = base + "&action=get_live_streams"
            val movieCount = fetchWithRetry(streamsUrl, 50, 100, parse = { reader ->
                parseLiveStreams(reader, 100)
            }) ?: throw IOException("Catalog request failed")

            logDebug("loadInternal inserted live: $movieCount")
            // Stored under the key that load reads back for the final callback.
            val editor = prefStore.editor
            editor.putInt("live_size_all", movieCount)
            editor.apply()

            return "1"

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return "0"
        }
    }


    /**
     * Only a top-level array is read; an empty body, JSON null or any other value stores nothing
     * and returns 0. Records with a blank id or name are skipped and do not advance index, so
     * positions stay consecutive among kept items.
     */
    private suspend fun parseLiveStreams(reader: JsonReader, batchSize: Int): Int {
        val builtListForLiveGroupTitle = ArrayList<StreamItem>(batchSize)
        reader.isLenient = false

        when (reader.peek()) {
            JsonToken.END_DOCUMENT -> {
                Log.d(TAG, "Live response body is empty")
                return 0
            }
            JsonToken.NULL -> {
                reader.nextNull()
                Log.d(TAG, "Live response body is null")
                return 0
            }
            JsonToken.BEGIN_ARRAY -> {}
            else -> {
                Log.d(TAG, "Live response is not an array. token=" + reader.peek())
                reader.skipValue()
                return 0
            }
        }

        var index = 0
        reader.beginArray()
        while (reader.hasNext()) {
            val recordItem = reader.loadRecord("stream_id", "stream_icon", "added")
            if (recordItem != null && !recordItem.id.isBlank() && !recordItem.name.isBlank()) {
                builtListForLiveGroupTitle.add(StreamItem(recordItem.name, recordItem.id, recordItem.image, recordItem.categoryName, recordItem.categories.orEmpty(), false, false, index, recordItem.archive, recordItem.epgId))
                index++

                if (builtListForLiveGroupTitle.size >= batchSize) {
                    // The batch is copied before clearing because the same list is refilled after
                    // saveResult.
                    val list = ArrayList(builtListForLiveGroupTitle)
                    builtListForLiveGroupTitle.clear()
                    viewModel.saveResult(list)
                }
            }
        }
        reader.endArray()

        if (builtListForLiveGroupTitle.isNotEmpty()) {
            val list = ArrayList(builtListForLiveGroupTitle)
            builtListForLiveGroupTitle.clear()
            viewModel.saveResult(list)
        }


        // Total rows stored, not just the ones parsed here
        return viewModel.liveDao.count()
    }


    /**
     * Same array handling as parseLiveStreams, but it returns index, the number of categories kept
     * from this response, not a table total.
     */
    private suspend fun parseLiveCategories(reader: JsonReader, batchSize: Int): Int {
        val categoryList = ArrayList<Category>(batchSize)
        reader.isLenient = false

        when (reader.peek()) {
            JsonToken.END_DOCUMENT -> {
                Log.d(TAG, "Live categories response body is empty")
                return 0
            }
            JsonToken.NULL -> {
                reader.nextNull()
                Log.d(TAG, "Live categories response body is null")
                return 0
            }
            JsonToken.BEGIN_ARRAY -> {}
            else -> {
                Log.d(TAG, "Live categories response is not an array. token=" + reader.peek())
                reader.skipValue()
                return 0
            }
        }

        var index = 0
        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            // A missing or null parent_id leaves "0".
            var pId = "0"
            var categoryId = ""
            var name = ""
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "parent_id" -> pId = when (reader.peek()) {
                        JsonToken.NULL -> {
                            reader.nextNull()
                            "0"
                        }
                        // A numeric parent id becomes its integer digits via nextLong; strings are
                        // taken as they are.
                        JsonToken.NUMBER -> reader.nextLong().toString()
                        else -> reader.nextString()
                    }
                    "category_id" -> {
                        val categoryIdSet = LinkedHashSet<String>()
                        ParcelHelper.collectJsonValues(categoryIdSet, reader, 0)
                        // Only the first collected value is kept: a collected set of "12" then "7"
                        // joins to "12,7" and becomes "12".
                        categoryId = categoryIdSet.joinToString(",").substringBefore(',')
                    }
                    "category_name" -> name = when (reader.peek()) {
                        JsonToken.NULL -> {
                            reader.nextNull()
                            ""
                        }
                        else -> reader.nextString()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Categories with a blank id, the id "0" or a blank name are dropped.
            if (!categoryId.isBlank()
                && categoryId != "0"
                && !name.isBlank()
            ) {
                categoryList.add(
                    Category(
                        categoryId,
                        name,
                        "live",
                        pId,
                        "",
                        0,
                        index,
                        false
                    )
                )
                index++

                if (categoryList.size >= batchSize) {
                    val list = ArrayList(categoryList)
                    categoryList.clear()
                    viewModel.saveCategories(list)
                }
            }
        }
        reader.endArray()

        if (categoryList.isNotEmpty()) {
            val list = ArrayList(categoryList)
            categoryList.clear()
            viewModel.saveCategories(list)
        }

        return index
    }



    /** Up to two tries, 1.5 s apart. Returns null if all fail. */
    private suspend fun <T> fetchWithRetry(
        url: String,
        from: Int,
        to: Int,
        parse: suspend (JsonReader) -> T,
    ): T? {
        // A null result from fetchOnce is retried after 1500 ms; an exception from fetchOnce is
        // not caught here and ends the loop.
        val maxAttempts = 2
        repeat(maxAttempts) { attempt ->
            val urlObj = URL(url)
            logDebug(
                "Retry attempt ${attempt + 1}/2 for action=${url.substringAfter("action=", "unknown").substringBefore('&')} scheme=${urlObj.protocol}"
            )

            val result = fetchOnce(url, from, to, parse)
            if (result != null) return result
            delay(1500L)
        }
        return null
    }

    /**
     * One GET + optional gzip + parse. null on a failure before parsing starts (caller retries);
     * a failure once parsing has started throws.
     */
    private suspend fun <T> fetchOnce(
        url: String,
        from: Int,
        to: Int,
        parse: suspend (JsonReader) -> T
    ): T? {
        // For "...&action=get_live_streams" this gives "get_live_streams"; "unknown" when there is
        // no action parameter.
        val action = url.substringAfter("action=", "unknown").substringBefore('&')
        var conn: HttpURLConnection? = null
        var stream: InputStream? = null
        var sis: Reader? = null
        var parseStarted = false
        try {
            d_2.b()
            URL(url)
            conn = Connections.open(url)
            val code = conn.responseCode
            Log.d(
                TAG,
                "HTTP $code ${conn.responseMessage} for action=$action"
            )
            // A non-2xx status returns null before parsing, so fetchWithRetry tries again.
            if (code !in 200..299) {
                return null
            }
            val contentLength = conn.contentLengthLong
            val input: InputStream = conn.inputStream ?: return null
            // The bar moves to the start of this slice before any bytes are read.
            emitProgress(from)

            // Maps bytes read onto the [from, to] progress range
            val span = maxOf((to - from), 1)
            stream = ProgressInputStream(input) { bytesRead ->
                if (contentLength > 0) {
                    // Example: from 50, to 100, contentLength 2000, bytesRead 1000 gives 50 +
                    // 1000*50/2000 = 75. When contentLength is unknown or 0, no intermediate
                    // values are posted.
                    val value = (from + bytesRead * span / contentLength).toInt().coerceAtMost(to)
                    if (value > lastReported) {
                        lastReported = value
                        // The byte callback runs on the reading thread, so the animation is
                        // started on the main looper instead.
                        Handler(Looper.getMainLooper()).post { animateProgress(value) }
                    }
                }
            }
            // The bytes are counted before gunzipping, as contentLength gives the compressed size.
            if ("gzip".equals(conn.contentEncoding, ignoreCase = true)) {
                stream = GZIPInputStream(stream)
            }

            sis = InputStreamReader(stream)
            val reader = JsonReader(sis)
            // From here on a failure means the response was only partly stored
            parseStarted = true
            val result = CatalogParser.parseCatalog(reader, parse)
            pendingCount = to
            emitProgress(to)
            return result

        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            logDebug("Request failed for action=$action: ${e.javaClass.simpleName}")
            if (parseStarted) {
                // Once parsing has begun, some batches may already be saved, so this throws
                // instead of returning null and the request is not retried.
                throw IOException("Incomplete catalog response")
            }
            return null
        } finally {
            // Reader, stream and connection are closed in that order, each in its own try so one
            // failure does not stop the rest.
            try {
                sis?.close()
            } catch (ignored: Exception) {
            }
            try {
                stream?.close()
            } catch (ignored: Exception) {
            }
            try {
                conn?.disconnect()
            } catch (ignored: Exception) {
            }
        }
    }

    private suspend fun emitProgress(newProgress: Int) {
        // When job is null the update still runs; only a job known to be inactive skips it.
        if (job?.isActive == false) return
        withContext(Dispatchers.Main) { animateProgress(newProgress) }
    }

    private fun logDebug(message: String) = Log.d(TAG, message)

    /**
     * Progress only moves forward. A new target cancels the running animation and continues from
     * the last frame shown, at 14 ms per point clamped to 160–900 ms: 0→50 takes 700 ms, 50→55
     * takes 160 ms, and 0→100 takes 900 ms.
     */
    private fun animateProgress(target: Int) {
        if (target <= progress) return
        progressAnimator?.cancel()
        val start = progress
        val steps = (target - start).coerceAtLeast(1)
        val duration = (steps * SCAN_DELAY_MS)
            .coerceIn(MIN_ANIM_MS, MAX_ANIM_MS)
        progressAnimator = ValueAnimator.ofInt(start, target).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            addUpdateListener {
                // Each frame stores the value, so a later call or a cancellation continues from
                // where the bar visibly is.
                progress = it.animatedValue as Int
                sizeFetchCallback?.invoke(shownCount, "$progress%")
            }
            start()

        }

    }

    companion object {
        private const val TAG = "LoadLive"

        /**
         * Milliseconds per percentage point, with the lower and upper limits on a single
         * animation's duration.
         */
        private const val SCAN_DELAY_MS = 14L
        private const val MIN_ANIM_MS = 160L
        private const val MAX_ANIM_MS = 900L
    }


}
