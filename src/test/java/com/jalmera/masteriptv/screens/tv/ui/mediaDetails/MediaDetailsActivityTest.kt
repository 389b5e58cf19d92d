package com.jalmera.masteriptv.screens.tv.ui.mediaDetails

import android.content.Intent
import android.os.Looper
import java.time.Duration
import app.mediadetails.callbacks.projectFinalPlay
import app.mediadetails.callbacks.projectFinalSelectEpisode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvStubServer
import testsupport.StubSession

/** J12/J13 on a TV: the details screen, opened as the TV rows and search open it ("id" and "type"), plays a movie and opens a series' episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MediaDetailsActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = StubSession.start() }

    @After
    fun tearDown() = stub.stop()

    private fun open(id: String, type: String, loaded: (MediaDetailsActivity) -> Boolean): MediaDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaDetailsActivity::class.java).putExtra("id", id).putExtra("type", type)
        val activity = Robolectric.buildActivity(MediaDetailsActivity::class.java, intent).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (loaded(activity)) break
            Thread.sleep(30)
        }
        return activity
    }

    @Test
    fun playsAMovieAndOpensASeriesEpisodes() {
        val movie = open("501", "movie") { it.movieDetails != null }
        movie.binding.projectFinalPlay.performClick()
        val player = shadowOf(movie).nextStartedActivity
        assertEquals(stub.url() + "/movie/demo/demo123/501.mp4", player.getStringExtra("url"))

        val series = open("701", "series") { it.seriesDetails != null }
        series.binding.projectFinalSelectEpisode.performClick()
        val episodes = shadowOf(series).nextStartedActivity
        assertEquals(ProjectFinalEpisodesActivity::class.java.name, episodes.component?.className)
        assertEquals(701, episodes.getIntExtra("id", 0))
    }
}
