package com.jalmera.masteriptv.screens.tv.ui.player.movie

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.mediadetails.callbacks.projectFinalPlay
import app.playback.UserPrefs
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import testsupport.Ui
import com.jalmera.masteriptv.R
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
import org.robolectric.annotation.Config
import stubs.iptv.IptvStubServer
import testsupport.StubSession
import testsupport.Ui.press
import testsupport.Ui.tap

/** On a TV: the movie player, opened by the details screen's resume choice ("id" as text), starts at the movie's saved position and saves it back under that id. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvMoviePlayerActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = StubSession.start() }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun resumesAndSavesUnderTheMoviesId() {
        val prefs = GlobalContext.get().get<UserPrefs>()
        prefs.setMoviePosition("501", 42_000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), TvMoviePlayerActivity::class.java)
            .putExtra("type", "movie").putExtra("id", "501").putExtra("url", stub.url() + "/movie/demo/demo123/501.mp4")
            .putExtra("title", "Fast Road").putExtra("continue", true)
        val controller = Robolectric.buildActivity(TvMoviePlayerActivity::class.java, intent).setup().visible()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(42_000L, controller.get().player.currentPosition)
        // the controller shows the title and the tracks button the remote reaches
        val screen = controller.get().window.decorView
        assertEquals("Fast Road", screen.findViewById<TextView>(R.id.exo_title).text.toString())
        assertTrue(screen.findViewById<View>(R.id.exo_play).let { it.isShown && it.width > 0 && it.isFocusable })
        // from the time bar, where the screen puts the remote's focus, down walks forward, tracks and resize
        val reached = List(3) { press(controller.get(), KeyEvent.KEYCODE_DPAD_DOWN)!!.contentDescription.toString() }
        assertEquals(listOf("Forward", "Audio and subtitles", "Resize"), reached)
        // each button of the controls but fullscreen acts: previous goes back to the start
        val row = screen.findViewById<ViewGroup>(R.id.tv_player_custom_controls_buttons)
        assertTrue((0 until row.childCount).map { row.getChildAt(it) }.all { it.hasOnClickListeners() || it.contentDescription == "Fullscreen" })
        tap(screen.findViewById(R.id.id_7f0b029f))
        assertEquals(0L, controller.get().player.currentPosition)

        controller.get().player.seekTo(50_000L)
        controller.pause()
        assertEquals(50_000L, prefs.getResumePosition("501"))
    }

    @Test
    fun underTheVlcSettingTheDetailsPlayInTheVlcPlayerThatTakesTheRemotesKeys() {
        Ui.chooseTvPlayer("vlc")
        val details = Robolectric.buildActivity(MediaDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MediaDetailsActivity::class.java)
            .putExtra("id", "502").putExtra("type", "movie")).setup().visible().get()
        Ui.await { details.movieDetails }
        details.binding.projectFinalPlay.performClick()
        val player = Robolectric.buildActivity(TvMovieVlcPlayerActivity::class.java, shadowOf(details).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stub.url() + "/movie/demo/demo123/502.mkv", player.mediaPlayer.media.uri.toString())
        val b = player.binding()
        assertTrue(listOf(b.surfaceView, b.timeBar, b.btnFastForward).all { Ui.laidOut(it) })
        // right seeks 10 s on and shows +10, centre pauses and the play state shows it, menu opens the tracks
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(player.mediaPlayer.time >= 10_000L && b.imagePlus10.isShown && b.imagePlus10.drawable != null)
        val playing = b.btnFastForward.drawable
        press(player, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(!player.mediaPlayer.isPlaying && b.btnFastForward.drawable != playing)
        press(player, KeyEvent.KEYCODE_MENU)
        assertTrue(player.supportFragmentManager.findFragmentByTag("VlcTrackSelectionDialogFragment") != null)
    }
}
