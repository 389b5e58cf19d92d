/*
 * Before each test, a local stub IPTV server starts on a free port and a fresh ApiClient is
 * pointed at it. Logins, info requests and the short guide go through ApiClient, while catalog
 * listings bypass it as raw HTTP through Connections and are parsed with Gson. A single listener
 * records every request event into one list, in call order, and the tests read that list back.
 */
package app.api

import app.common.event.DynamicCodeEvent
import app.common.resource.ErrorListener
import app.common.resource.ResourceStatus
import app.net.Connections
import com.bumptech.glide.c_2
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.iptv.IptvStubServer
import java.util.Base64

/** The app's IPTV client (URL helpers, ApiClient with its requests, Connections) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class IptvClientTest {

    private lateinit var stub: IptvStubServer
    private lateinit var client: ApiClient
    /**
     * JUnit 4 builds a new instance for each test method, so each test starts with this list
     * empty.
     */
    private val events = mutableListOf<String>()

    private val listener = object : ErrorListener {
        override fun onDynamicCode(event: DynamicCodeEvent) { events += "dynamic" }
        override fun onMakeAction(s: String?) { events += "action" }
        override fun onRequestStarted() { events += "started" }
        override fun onRequestFinished() { events += "finished" }
        override fun onConnectionFail(s: String?) { events += "connectionFail" }
        override fun onRequestCancelled() { events += "cancelled" }
        override fun onErrorResponse(s: String?) { events += "error" }
        override fun onBadRequest(s: String?) { events += "badRequest" }
    }

    @Before
    fun setUp() {
        // start(0) lets the system choose a free port, so stub.url() is only known after this line
        // runs.
        stub = IptvStubServer.fromResource().start(0)
        // Built the way the Koin network module builds it: Retrofit with Gson and the Deferred adapter.
        val retrofit = Retrofit.Builder().baseUrl(stub.url() + "/").client(OkHttpClient())
            .addCallAdapterFactory(CoroutineCallAdapterFactory()).addConverterFactory(GsonConverterFactory.create()).build()
        // Setting apiService directly wires the client to this stub's Retrofit service.
        client = ApiClient().apply { apiService = retrofit.create(ApiService::class.java) }
    }

    @After
    fun tearDown() = stub.stop()

    /** What the user types as the server: without scheme and with a trailing slash. */
    private val entered get() = stub.url().removePrefix("http://") + "/"

    /**
     * Builds a full request URL from what the user typed. For example, demo, demo123 and
     * action=get_live_categories give
     * <stub>/player_api.php?username=demo&password=demo123&action=get_live_categories.
     */
    private fun api(user: String, pass: String, query: String) =
        c_2.a(entered) + "?username=$user&password=$pass&$query"

    @Test
    fun loginGoodWrongAndExpired() = runBlocking {
        val endpoint = c_2.a(entered)
        // The test expects c_2.a to add the scheme, drop the trailing slash and append
        // /player_api.php. It expects c_2.b to strip that path back to the bare server URL.
        assertEquals(stub.url() + "/player_api.php", endpoint)
        assertEquals(stub.url(), c_2.b(endpoint))

        val good = client.execute(LoginRequest(client, endpoint, "demo", "demo123"), listener)
        assertEquals(ResourceStatus.SUCCESS, good.status)
        assertEquals("1", good.data!!.user_info.auth)
        assertEquals("Active", good.data!!.user_info.status)

        val wrong = client.execute(LoginRequest(client, endpoint, "demo", "nope"), listener)
        // A wrong password still returns data. The refusal shows only as auth "0" in the user
        // info.
        assertEquals("0", wrong.data!!.user_info.auth)

        val expired = client.execute(LoginRequest(client, endpoint, "old", "old123"), listener)
        assertEquals("Expired", expired.data!!.user_info.status)
        // Only the first two events are checked: the first login must report started and then
        // finished.
        assertEquals(listOf("started", "finished"), events.take(2))
        // The credentials travel in the query string of the first request the stub recorded.
        assertEquals("/player_api.php?username=demo&password=demo123", stub.requests().first())
    }

    @Test
    fun categoriesAndTheStreamsOfOneCategory() {
        // Reads a JSON array of objects and takes category_name from category entries and name
        // from stream entries, whichever key the object has.
        fun names(url: String): List<String> {
            val conn = Connections.open(url)
            try {
                assertEquals(200, conn.responseCode)
                val body = conn.inputStream.reader().readText()
                return JsonParser.parseString(body).asJsonArray.map {
                    it.asJsonObject.get(if (it.asJsonObject.has("category_name")) "category_name" else "name").asString
                }
            } finally {
                // Disconnecting in finally releases the connection even when the status assertion
                // fails.
                conn.disconnect()
            }
        }
        assertEquals(listOf("News", "Sports", "Kids"), names(api("demo", "demo123", "action=get_live_categories")))
        assertEquals(listOf("World News 24", "City News"), names(api("demo", "demo123", "action=get_live_streams&category_id=1")))
        assertEquals(listOf("Action", "Drama"), names(api("demo", "demo123", "action=get_vod_categories")))
        assertEquals(listOf("Quiet Harbour"), names(api("demo", "demo123", "action=get_vod_streams&category_id=11")))
        assertEquals(listOf("Office Days"), names(api("demo", "demo123", "action=get_series&category_id=20")))
    }

    @Test
    fun vodInfoAndSeriesInfoWithEpisodes() = runBlocking {
        val vod = client.execute(VodInfoRequest(client, api("demo", "demo123", "action=get_vod_info&vod_id=502")), listener).data!!
        assertEquals("Night Chase", vod.movie_data!!.name)
        assertEquals("mkv", vod.movie_data!!.container_extension)
        assertEquals("E. Rector", vod.info!!.director)

        val series = client.execute(SeriesInfoRequest(client, api("demo", "demo123", "action=get_series_info&series_id=701")), listener).data!!
        assertEquals("Office Days", series.getInfo().name)
        assertEquals("20", series.getInfo().category_id)
        // Episodes are grouped under the season number as a string key. Season "1" must hold ids
        // 7011 and 7012 in that order.
        assertEquals(listOf(7011, 7012), series.episodes["1"]!!.map { it.id })
        assertEquals("mkv", series.episodes["2"]!!.single().container_extension)
    }

    @Test
    fun shortEpgTitlesDecode() = runBlocking {
        val epg = client.getShortEpg(api("demo", "demo123", "action=get_short_epg&stream_id=101"), listener).data!!
        // Guide titles and descriptions arrive Base64-encoded, so they are compared only after
        // decoding.
        val titles = epg.epg_listings!!.map { String(Base64.getDecoder().decode(it.title)) }
        assertEquals(listOf("World Report", "Business Hour", "Weather"), titles)
        assertEquals("Stories from around the world.", String(Base64.getDecoder().decode(epg.epg_listings!![0].description)))
    }

    @Test
    fun unreachableServerIsAConnectionFailure() = runBlocking {
        val url = stub.url()
        // With the stub stopped, nothing listens at the saved URL. execute must then return ERROR
        // with null data, and the listener must have recorded connectionFail. Here the URL has a
        // scheme and no trailing slash, unlike the entered form.
        stub.stop()
        val result = client.execute(LoginRequest(client, c_2.a(url), "demo", "demo123"), listener)
        assertEquals(ResourceStatus.ERROR, result.status)
        assertNull(result.data)
        assertEquals(true, "connectionFail" in events)
    }
}
