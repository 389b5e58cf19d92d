/*
 * Plays stub movies in the movie player and checks where playback starts: a saved position in
 * UserPrefs is used when the intent's continue flag is set, while a movie opened without it starts
 * at zero even after the previous movie was moved forward. The play helper builds the player from
 * an intent like the details screen's and gives the looper 200 ms. PlayerManager holds the player
 * and stream info across activities, so tearDown clears its initialized flag. A third test
 * switches the preference to VLC and follows the details screen's Play into the VLC player to
 * check its control row and video output.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.movie

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import app.databinding2.BaseMovieDetailsBinding
import app.model.LiveItem
import app.movie.details.cardPlay
import app.player3.PlayerManager
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testsupport.Ui

/** The movie player plays a movie; left with back, the next movie (opened by the details screen's "continue" choice) plays from its saved position. */
@RunWith(RobolectricTestRunner::class)
class MoviePlayerActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = StubSession.start() }

    @After
    fun tearDown() {
        // PlayerManager's state outlives the activity; clearing the flag keeps the next test from
        // starting on this test's player.
        PlayerManager.initialized = false
        stub.stop()
    }

    /**
     * The URL is the stub base, the demo path, the id and the extension; resume becomes the
     * continue extra that decides whether a saved position is used.
     */
    private fun play(id: Int, ext: String, resume: Boolean): MoviePlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MoviePlayerActivity::class.java)
            .putExtra("url", stub.url() + "/movie/demo/demo123/$id.$ext").putExtra("title", "Movie").putExtra("cover", "").putExtra("type", "movie")
            .putExtra("id", id).putExtra("rate", "7.1").putExtra("continue", resume)
        val activity = Robolectric.buildActivity(MoviePlayerActivity::class.java, intent).setup().get()
        // 200 ms of looper time for the player to set up before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return activity
    }

    @Test
    fun playsTheNextMovieFromItsSavedPosition() {
        // 42 s is saved for movie 502 before anything plays.
        GlobalContext.get().get<UserPrefs>().setMoviePosition("502", 42_000L)
        // The first movie is left with back, so the second one opens after it.
        play(501, "mp4", false).onBackPressedDispatcher.onBackPressed()
        val second = play(502, "mkv", true)
        assertEquals(stub.url() + "/movie/demo/demo123/502.mkv", PlayerManager.streamInfo?.url)
        // continue was true, so playback of 502 starts at the saved 42 000 ms.
        assertEquals(42_000L, PlayerManager.getPlayer().currentPosition)
        // the controls show the title, the play/pause button and the time bar
        val controls = second.binding.playerView
        controls.showController()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Movie", controls.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(listOf(R.id.exo_play_pause, R.id.exo_progress, R.id.exo_back).all { Ui.laidOut(controls.findViewById<View>(it)) })
        // Waits until the stub has logged the request for 502.mkv before the request list is
        // compared.
        Ui.await(2) { stub.requests().firstOrNull { it.endsWith("/502.mkv") } }
        // distinct drops repeated requests for the same file; both movies must have been fetched,
        // in that order.
        assertEquals(listOf("/movie/demo/demo123/501.mp4", "/movie/demo/demo123/502.mkv"), stub.requests().filter { it.startsWith("/movie/") }.distinct())
    }

    @Test
    fun aNewMovieStartsAtItsOwnStart() {
        val first = play(501, "mp4", false)
        val controls = first.binding.playerView
        controls.showController()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val forward = controls.findViewById<View>(R.id.exo_ffwd)
        // Two forward taps from 0 reach 30 000 ms, so each tap moves 15 s.
        Ui.tap(forward)
        Ui.tap(forward)
        assertEquals(30_000L, PlayerManager.getPlayer().currentPosition)
        first.onBackPressedDispatcher.onBackPressed()
        // continue is false, so the new movie starts at 0 although the last one was left at 30 s.
        play(502, "mkv", false)
        assertEquals(stub.url() + "/movie/demo/demo123/502.mkv", PlayerManager.streamInfo?.url)
        assertEquals(0L, PlayerManager.getPlayer().currentPosition)
    }

    @Test
    fun underVlcTheFilmPlayersControlsShowAPictureAndAWordOnTheScreen() {
        GlobalContext.get().get<UserPrefs>().setExoPlayer(false) // Settings: Video player, Vlc Player
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("id", 501).putExtra("rate", "7.1").putExtra("data", Gson().toJson(LiveItem("Fast Road", "1700001000", "501", "", "7.1", "10", "Action")))
        val details = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        val play = (details.binding as BaseMovieDetailsBinding).cardPlay
        // Taps Play once the details are loaded, waiting with a bound of 10.
        Ui.tap(Ui.await(10) { play.takeIf { (details.binding as BaseMovieDetailsBinding).movieDetails != null } }!!)
        // With ExoPlayer turned off, Play starts the VLC activity, which is built here from that
        // started intent.
        val player = Robolectric.buildActivity(MovieVlcPlayerActivity::class.java, shadowOf(details).nextStartedActivity.apply { assertEquals(MovieVlcPlayerActivity::class.java.name, component!!.className) }).setup().get()
        val row = listOf(R.id.buttonMute, R.id.buttonRepeat, R.id.buttonPrevious, R.id.rewindButton, R.id.fastForwardButton, R.id.btnPlayerFullscreen)
            .map { player.findViewById<ImageView>(it) }
        assertEquals(listOf("Sound", "Fit video", "Back 10 seconds", "Rewind", "Fast forward", "Full screen"), row.map { it.contentDescription })
        // Each button is laid out, has a drawable and lies wholly within the window's width.
        assertTrue(row.all { Ui.laidOut(it) && it.drawable != null && Ui.rect(it).left >= 0 && Ui.rect(it).right <= player.window.decorView.width })
        // the picture goes to the screen's video view, not only the sound
        assertTrue(player.mediaPlayer.vlcVout.areViewsAttached())
    }
}
