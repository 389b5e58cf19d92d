/*
 * Downloads the VOD category list and then the movie list from the catalog API, reads each JSON
 * array as a stream, and stores the rows in batches through the view model while reporting
 * progress to the screen. syncMovies is the entry point: it records the calling job, runs
 * loadInternal on the IO dispatcher and, on success, publishes the stored movie count.
 * loadInternal goes through fetchWithRetry to fetchAndParse, which opens the connection and hands
 * a JsonReader to a parse function, with a progress window of 0–50 for categories and 50–100 for
 * movies. send_progress and animateProgressTo share currentProgress and animator on the main
 * thread, and release cancels the animator.
 */
package app.movies

import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.LinearInterpolator
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import app.databinding2.EpgSource
import app.db.items.countAll
import app.iptv.home.HomeViewModel as IptvViewModel
import json.loadRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.model.CatalogParser
import app.model.Category
import app.model.LiveItem
import app.net.Connections
import app.parcel.ParcelHelper
import app.playback.UserPrefs
import prefs.JsonPrefs
import stream.ProgressInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import kotlin.coroutines.coroutineContext

/**
 * Both callbacks are optional: repository receives the shown count and a percent text such as
 * "42%", and cacheRepository receives the final count once.
 */
class MovieSyncManager(ctx: LoadDataActivity,
                       appManger: UserPrefs,
                       private val viewModel: IptvViewModel,
                       private val repository: ((String, String) -> Unit)?,
                       private val cacheRepository: ((String) -> Unit)?) {

    private val prefsHelper = JsonPrefs(ctx.applicationContext!!)
    /**
     * The value is whatever apiUrl() returns; every request below appends "&action=..." to it
     * directly.
     */
    private val baseUrl = EpgSource(ctx.applicationContext!!,appManger).run {
        apiUrl().also {
            userName()
            password()
        }
    }

    var progress:Int?=null
    var job: Job?=null
    var retryCount = 0
    var animator: ValueAnimator? = null
    /**
     * Only grows, because animateProgressTo ignores lower targets and each animation frame writes
     * its value here.
     */
    var currentProgress = 0
    var lastSyncTime = 0L
    // The count the screen shows next to the progress: "0" until the step has stored its rows.
    var shownCount = "0"

    /**
     * Duration is 14 ms per point, clamped to 160–900 ms. For example, 20→50 gives 420 ms, 0→5
     * gives 160 ms and 0→100 gives 900 ms. Cancelling the running animator first makes the new one
     * start from the value already reached.
     */
    fun animateProgressTo(newValue: Int) {
        if (newValue <= currentProgress) return
        val delta = newValue - currentProgress
        val duration = 14L.times(delta.coerceAtLeast(1)).coerceIn(160L, 900L)
        animator?.cancel()
        animator = ValueAnimator.ofInt(currentProgress, newValue).also {
            it.interpolator = LinearInterpolator()
            it.duration = duration
            it.addUpdateListener { anim ->
                currentProgress = anim.animatedValue as Int
                repository?.invoke(shownCount, "$currentProgress%")
            }
            it.start()
        }
    }

    suspend fun loadInternal():String {
        try {
            // Categories fill 0–50% of the bar in batches of 50. A null after both attempts
            // becomes an IOException, which the catch below turns into "0".
            val categoriesCount = fetchWithRetry("$baseUrl&action=get_vod_categories",0,50){
                _parser->
                parseCategories(_parser, 50)
            } ?: throw IOException("Catalog request failed")
            logMessage("loadInternal inserted categories: $categoriesCount")
            val moviesCount = fetchWithRetry("$baseUrl&action=get_vod_streams",50,100){
                _parser->
                parseMovies(_parser, 100)
            } ?: throw IOException("Catalog request failed")
            // syncMovies reads this stored value back to show the count.
            prefsHelper.editor.putInt("movie_size_all",moviesCount).apply()
            Log.d("Data", "loadInternal inserted movies: $moviesCount")
            return "1"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return "0"
        }
    }

    /**
     * An empty body, a JSON null or a non-array value returns 0 rather than null, so
     * fetchWithRetry accepts it as a finished request and does not retry.
     */
    suspend fun parseCategories(_parser:JsonReader,size:Int): Int? {
        val categories = ArrayList<Category>(size)
        var index = 0
        // Strict mode makes malformed JSON throw, which fetchAndParse then reports as an
        // incomplete response.
        _parser.isLenient = false
        when (_parser.peek()) {
            JsonToken.END_DOCUMENT -> {
                Log.d("LoadMovies", "Movie categories response body is empty")
                return 0
            }
            JsonToken.NULL -> {
                _parser.nextNull()
                Log.d("LoadMovies", "Movie categories response body is null")
                return 0
            }
            JsonToken.BEGIN_ARRAY -> Unit
            else -> {
                Log.d("LoadMovies", "Movie categories response is not an array. token=" + _parser.peek())
                _parser.skipValue()
                return 0
            }
        }
        _parser.beginArray()
        while (_parser.hasNext()) {
            var catId = ""
            var catName = ""
            var parentId = "0"
            _parser.beginObject()
            while (_parser.hasNext()) {
                when (_parser.nextName()) {
                    "category_id" -> {
                        // The id may come as a single value or as a list; only the first one is kept
                        val ids = LinkedHashSet<String>()
                        // The set keeps first-seen order and drops duplicates, and cutting the
                        // joined text at the first comma keeps the first value: ["12","15"] gives
                        // "12".
                        ParcelHelper.collectJsonValues(ids, _parser, 0)
                        catId = ids.joinToString(",").substringBefore(',')
                    }
                    "category_name" -> catName = if (_parser.peek() == JsonToken.NULL) {
                        _parser.nextNull()
                        ""
                    } else {
                        _parser.nextString()
                    }
                    "parent_id" -> parentId = when (_parser.peek()) {
                        JsonToken.NULL -> {
                            _parser.nextNull()
                            "0"
                        }
                        // A numeric parent id is turned into text, so 7 becomes "7"; a JSON null
                        // falls back to "0".
                        JsonToken.NUMBER -> _parser.nextLong().toString()
                        else -> _parser.nextString()
                    }
                    else -> _parser.skipValue()
                }
            }
            _parser.endObject()

            // Entries with no id, an id of "0" or a blank name are dropped before index grows, so
            // stored positions stay contiguous.
            if (catId.isBlank() || catId == "0" || catName.isBlank()) continue

            categories.add(
                Category(
                    id = catId,
                    name = catName,
                    page = "movie",
                    childCount = parentId,
                    subtitle = "",
                    total = 0,
                    position = index,
                    selected = false
                )
            )

            // index serves as both the next position and the returned count of kept categories.
            index++
            if (categories.size >= size) {
                // A copy is handed over because the buffer is cleared and reused right after. With
                // size 50 and 120 kept categories, the saves are 50 and 50, then 20 after the
                // loop.
                viewModel.saveCategories(ArrayList(categories))
                categories.clear()
            }
        }
        _parser.endArray()
        if (categories.isNotEmpty()) {
            viewModel.saveCategories(ArrayList(categories))
            categories.clear()
        }
        return index
    }

    /**
     * The return value is the row count of the movie table from countMovies, not the number parsed
     * in this call.
     */
    suspend fun parseMovies(_parser: JsonReader, size: Int): Int? {
        val buffer = ArrayList<LiveItem>(size)
        var count = 0
        _parser.isLenient = false
        when (_parser.peek()) {
            JsonToken.END_DOCUMENT -> {
                Log.d("LoadMovies", "Movies response body is empty")
                return 0
            }
            JsonToken.NULL -> {
                _parser.nextNull()
                Log.d("LoadMovies", "Movies response body is null")
                return 0
            }
            JsonToken.BEGIN_ARRAY -> Unit
            else -> {
                Log.d("LoadMovies", "Movies response is not an array. token=" + _parser.peek())
                _parser.skipValue()
                return 0
            }
        }
        _parser.beginArray()
        while (_parser.hasNext()) {
            // Records that loadRecord returns as null, or whose id is blank or "0", are skipped by
            // continue and not counted.
            val mv = _parser.loadRecord("stream_id", "stream_icon", "added")?.takeIf { !it.id.isBlank() && it.id != "0" }?.let {
                LiveItem(
                    name = it.name,
                    added = it.added,
                    streamID = it.id,
                    streamIcon = it.image,
                    rating = it.rating,
                    catId = it.categories.orEmpty(),
                    catName = it.categoryName
                )
            } ?: continue
            buffer.add(mv)
            count++
            if (buffer.size >= size) {
                viewModel.saveMovies(ArrayList(buffer))
                buffer.clear()
            }
        }
        _parser.endArray()
        if (buffer.isNotEmpty()) {
            viewModel.saveMovies(ArrayList(buffer))
            buffer.clear()
        }

        return countMovies()
    }

    suspend fun countMovies():Int{
        return viewModel.movieDao.countAll()
    }

    /**
     * from and to are the percentage window this request covers. parser is applied to the response
     * through CatalogParser.parseCatalog.
     */
    suspend fun fetchAndParse(action:String,from: Int,to:Int,parser:suspend (JsonReader) -> Int?):Int?{
        var connection: HttpURLConnection?=null
        var stream: InputStream?=null
        var streamReader: InputStreamReader?=null
        // Once parsing has begun, a failure leaves the catalog only partly stored
        var parsingStarted = false
        // "...&action=get_vod_streams&x=1" gives "get_vod_streams", and a URL without "action="
        // gives "unknown"; only this name and the scheme are logged.
        val actionName = action.substringAfter("action=", "unknown").substringBefore('&')
        return try {
            com.bumptech.glide.d_2.b()
            Log.d("LoadMovies", "API call: action=$actionName scheme=${URL(action).protocol}")
            connection = Connections.open(action)
            val responseCode = connection.responseCode
            Log.d("LoadMovies", "HTTP $responseCode ${connection.responseMessage} for action=$actionName")
            // A non-2xx status returns null before any parsing, so fetchWithRetry makes another
            // attempt.
            if (responseCode !in 200..299) return null
            // contentLengthLong is -1 when the length is unknown, and then the byte callback never
            // updates progress.
            val total = connection.contentLengthLong
            val input = connection.inputStream ?: return null
            send_progress(from)
            val span = (to - from).coerceAtLeast(1)
            stream = ProgressInputStream(input) { bytesRead ->
                if (total > 0) {
                    // The window is scaled with integer arithmetic. For from=50, to=100 and
                    // total=2,000,000, reading 500,000 bytes gives 50 + 25,000,000/2,000,000 = 62.
                    // This only sets the progress field, while the bar is animated by the
                    // send_progress calls at from and at to.
                    progress = (from + bytesRead * span / total).toInt().coerceAtMost(to)
                }
            }
            // The bytes are counted before gunzipping, as the content length gives the compressed size.
            if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) stream = GZIPInputStream(stream)
            streamReader= InputStreamReader(stream)
            val jsonReader = JsonReader(streamReader)
            // Failures before this point (connecting, HTTP status, opening the stream) return null
            // and can be retried. Later failures throw IOException, which fetchWithRetry does not
            // catch, so a partly stored catalog is not fetched again and loadInternal returns "0".
            parsingStarted = true
            val result = CatalogParser.parseCatalog(jsonReader, parser)
            progress = to
            send_progress(to)
            result
        } catch (e: CancellationException) {
            throw e
        }catch (e: Exception) {
            logMessage("Request failed for action=$actionName: ${e.javaClass.simpleName}")
            if (parsingStarted) throw IOException("Incomplete catalog response")
            return null
        } finally {
            // Each close has its own try so that one failing close does not skip the others.
            try {
                streamReader?.close()
            } catch (e: Exception) {
            }
            try {
                stream?.close()
            } catch (e: Exception) {
            }
            try {
                connection?.disconnect()
            } catch (e: Exception) {
            }
        }
    }

    suspend fun fetchWithRetry(
        action: String,
        from: Int,
        to: Int,
        parser: suspend (JsonReader) -> Int?
    ): Int? {
        // Two attempts, with a 1.5 s pause after every null result, including the second attempt
        // before null is returned.
        repeat(2) {
            logMessage("Retry attempt ${it + 1}/2 for action=${action.substringAfter("action=", "unknown").substringBefore('&')} scheme=${URL(action).protocol}")
            // Any non-null result, including 0, ends the retries at once.
            fetchAndParse(action,from,to,parser)?.also { return it }
            kotlinx.coroutines.delay(1500)
        }
        return null
    }

    suspend fun syncMovies(): Boolean {
        // The calling job is stored so that send_progress can stop animating once that job is no
        // longer active.
        job = coroutineContext[Job]
        withContext(Dispatchers.Main) {
            progress = 0
        }
        val result = withContext(Dispatchers.IO) {
            loadInternal()
        }
        withContext(Dispatchers.Main) {
            if (result == "1") {
                // shownCount is set before the callbacks and the animation, so every frame from
                // here on shows the stored movie count beside the percentage.
                shownCount = prefsHelper.prefs.getInt("movie_size_all", 0).toString()
                cacheRepository?.invoke(shownCount)
                repository?.invoke(shownCount, "100%")
                animateProgressTo(100)
            }
        }
        return result == "1"
    }

    /** Stops the progress animation; the screen calls it when the step ends. */
    fun release() {
        animator?.cancel()
        animator = null
    }

    suspend fun send_progress(percentage: Int) {
        val currentJob = job
        // With no recorded job, progress is always animated; a cancelled or finished job
        // suppresses it.
        if (currentJob != null && !currentJob.isActive) return
        withContext(Dispatchers.Main) {
            animateProgressTo(percentage)
        }
    }

    fun logMessage(message: String) {
        Log.d("LoadMovies", message)
    }
}
