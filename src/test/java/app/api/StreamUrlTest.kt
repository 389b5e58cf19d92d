/*
 * Logs in against a local stub IPTV server and stores the host and the logged-in user in a
 * UserPrefs. It then checks that the m_2 URL builders give the expected live, movie and episode
 * paths, and that the stub actually serves each one. The movie and the episode come from the
 * stub's info responses, so their ids and container extensions are stub data.
 */
package app.api

import android.content.Context
import app.common.event.DynamicCodeEvent
import app.common.resource.ErrorListener
import app.playback.UserPrefs
import com.bumptech.glide.c_2
import com.google.android.gms.internal.cast.m_2
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.robolectric.RuntimeEnvironment
import stubs.iptv.IptvStubServer

/** The stream URLs the app builds for a channel, a movie and an episode are ones the stub serves. */
@RunWith(RobolectricTestRunner::class)
class StreamUrlTest {

    /**
     * Ignores every request event, since this test checks only the returned data.
     */
    private val quiet = object : ErrorListener {
        override fun onDynamicCode(event: DynamicCodeEvent) {}
        override fun onMakeAction(s: String?) {}
        override fun onRequestStarted() {}
        override fun onRequestFinished() {}
        override fun onConnectionFail(s: String?) {}
        override fun onRequestCancelled() {}
        override fun onErrorResponse(s: String?) {}
        override fun onBadRequest(s: String?) {}
    }

    @Test
    fun channelMovieAndEpisodeUrlsAreServed() = runBlocking {
        // The stub is started inside the test rather than in a @Before, and the finally block
        // stops it even when an assertion fails.
        val stub = IptvStubServer.fromResource().start(0)
        try {
            val http = OkHttpClient()
            val retrofit = Retrofit.Builder().baseUrl(stub.url() + "/").client(http)
                .addCallAdapterFactory(CoroutineCallAdapterFactory()).addConverterFactory(GsonConverterFactory.create()).build()
            val client = ApiClient().apply { apiService = retrofit.create(ApiService::class.java) }
            val endpoint = c_2.a(stub.url())
            // The prefs are backed by SharedPreferences of the Robolectric application.
            val prefs = UserPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("iptv-test", Context.MODE_PRIVATE))
            prefs.setHost(stub.url())
            // The expected demo/demo123 paths below show that the URL builders take the
            // credentials from these prefs.
            prefs.setUser(client.execute(LoginRequest(client, endpoint, "demo", "demo123"), quiet).data!!)
            val api = "$endpoint?username=demo&password=demo123&action="
            val movie = client.execute(VodInfoRequest(client, api + "get_vod_info&vod_id=501"), quiet).data!!.movie_data!!
            // This is the first episode of season "2". Its id 7021 and its mkv extension appear in
            // the expected URL.
            val episode = client.execute(SeriesInfoRequest(client, api + "get_series_info&series_id=701"), quiet).data!!.episodes["2"]!![0]

            // The live URL takes the stream id and ends in .ts. The movie and episode URLs take
            // their id and container extension, so 501 with mp4 gives /movie/demo/demo123/501.mp4.
            val urls = listOf(m_2.u(prefs, "101"), m_2.x(movie, prefs), m_2.y(episode, prefs))
            assertEquals(
                listOf("/live/demo/demo123/101.ts", "/movie/demo/demo123/501.mp4", "/series/demo/demo123/7021.mkv").map { stub.url() + it },
                urls
            )
            for (url in urls) {
                http.newCall(Request.Builder().url(url).build()).execute().use {
                    assertEquals(200, it.code)
                    // Each URL must answer 200 with a body whose first byte is 0x47.
                    assertEquals(0x47, it.body!!.bytes()[0].toInt())
                }
            }
        } finally {
            stub.stop()
        }
    }
}
