package com.jalmera.masteriptv.screens.mobile.userApp.movieDetails

import android.content.Intent
import android.os.Looper
import android.view.View
import app.databinding2.BaseMovieDetailsBinding
import app.model.LiveItem
import app.movie.details.cardPlay
import com.google.gson.Gson
import com.jalmera.masteriptv.metadata.MetadataSecrets
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer
import testsupport.StubSession

/** J12: the movie details screen, opened as the home's movie row opens it, loads the movie from the IPTV stub and plays it. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        stub = StubSession.start()
        // no metadata key: the lookup is skipped
        MetadataSecrets::class.java.getDeclaredField("runtimeTmdbApiKey").apply { isAccessible = true }.set(null, "")
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun loadsTheMovieAndPlaysIt() {
        val movie = LiveItem("Fast Road", "1700001000", "501", "", "7.1", "10", "Action")
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("id", 501).putExtra("rate", "7.1").putExtra("data", Gson().toJson(movie))
        val activity = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        val binding = activity.binding as BaseMovieDetailsBinding
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (binding.root.visibility == View.VISIBLE && binding.movieDetails != null) break
            Thread.sleep(30)
        }
        assertEquals("Fast Road", binding.movieDetails?.info?.name)
        assertEquals("Fast Road", activity.movieTitle)

        binding.cardPlay.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(stub.url() + "/movie/demo/demo123/501.mp4", started.getStringExtra("url"))
        assertEquals(listOf("Fast Road", "movie", 501), listOf(started.getStringExtra("title"), started.getStringExtra("type"), started.getIntExtra("id", 0)))
    }
}
