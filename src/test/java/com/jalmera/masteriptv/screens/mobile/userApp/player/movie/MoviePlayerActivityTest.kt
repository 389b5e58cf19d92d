package com.jalmera.masteriptv.screens.mobile.userApp.player.movie

import android.content.Intent
import android.os.Looper
import app.player3.PlayerManager
import app.playback.UserPrefs
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer
import testsupport.StubSession

/** J15: the movie player, opened by the details screen's "continue" choice, plays the movie from its saved position. */
@RunWith(RobolectricTestRunner::class)
class MoviePlayerActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = StubSession.start() }

    @After
    fun tearDown() {
        PlayerManager.initialized = false
        stub.stop()
    }

    @Test
    fun resumesTheMovieAtItsSavedPosition() {
        GlobalContext.get().get<UserPrefs>().setMoviePosition("501", 42_000L)
        val url = stub.url() + "/movie/demo/demo123/501.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), MoviePlayerActivity::class.java)
            .putExtra("url", url).putExtra("title", "Fast Road").putExtra("cover", "").putExtra("type", "movie")
            .putExtra("id", 501).putExtra("rate", "7.1").putExtra("continue", true)
        Robolectric.buildActivity(MoviePlayerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(url, PlayerManager.streamInfo?.url)
        assertEquals(42_000L, PlayerManager.getPlayer().currentPosition)
    }
}
