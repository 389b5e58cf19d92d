/*
 * Drives the series player under Robolectric against a local IPTV stub that is started before each
 * test and stopped after it. The first test starts ElviTorActivity with the extras the details
 * screen sends and checks the stream URL handed to PlayerManager. It then steps through locking
 * and unlocking the controls, the next-episode button and the episode list dialog. The second test
 * switches the stored preference to the VLC player, opens the details screen and taps an episode.
 * It builds SeriesVlcPlayerActivity from the intent that tap started, then checks the control row,
 * the stored playback position and the resume or start-over choice.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.series

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import app.databinding2.PlayerBaseBinding
import app.databinding2.SeriesDetailsBinding
import app.playback.UserPrefs
import app.player.ui2.ViewStyleDrawable
import app.player3.PlayerManager
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import org.koin.core.context.GlobalContext
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.iptv.IptvStubServer
import testsupport.StubSession
import testsupport.Ui.laidOut
import testsupport.Ui.tap

/** The series player, opened as the series details screen opens it, plays the episode and its next button plays the season's next one. */
@RunWith(RobolectricTestRunner::class)
class ElviTorActivityTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own stub; its url() is the
     * base of every expected stream URL.
     */
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = StubSession.start() }

    @After
    fun tearDown() {
        // PlayerManager.initialized is process-wide state, so resetting it here keeps the next
        // test from inheriting a player this test set up.
        PlayerManager.initialized = false
        stub.stop()
    }

    @Test
    fun playsTheEpisodeAndNextPlaysTheFollowingOne() {
        // The episode JSON the player receives as "data"; its id 7011 matches the 7011.mp4 path in
        // the url extra, and the next button is expected to move on to 7012.
        val episode = """{"id":7011,"episode_num":"1","title":"Office Days - S01E01 - Monday","container_extension":"mp4","season":1}"""
        // the details screen's own extras ("id" of the series) come along with the episode's
        val intent = Intent(RuntimeEnvironment.getApplication(), ElviTorActivity::class.java)
            .putExtra("id", 701).putExtra("rate", "7.5").putExtra("seriesId", "701")
            .putExtra("url", stub.url() + "/series/demo/demo123/7011.mp4").putExtra("title", "Office Days - S01E01 - Monday")
            .putExtra("cover", "").putExtra("type", "series").putExtra("season", "1").putExtra("position", 0).putExtra("data", episode)
        // setup() runs create, start and resume; visible() attaches the window so views are laid
        // out and isShown can become true.
        val activity = Robolectric.buildActivity(ElviTorActivity::class.java, intent).setup().visible().get()
        // Advances the main looper by 200 ms of virtual time so the posted work that starts
        // playback runs before PlayerManager.streamInfo is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(stub.url() + "/series/demo/demo123/7011.mp4", PlayerManager.streamInfo?.url)

        // Polls up to 100 rounds for seriesDetails, which comes from the stub off the main thread:
        // idleFor runs posted callbacks and Thread.sleep gives background work real time. After
        // the last round the test goes on either way.
        for (i in 0 until 100) {
            if (activity.seriesDetails != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        // the controls show the episode's title; the user taps the next episode button
        activity.binding.playerView.showController(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Office Days - S01E01 - Monday", activity.titleView.text.toString())
        // The width checks prove the views were measured and laid out, not only marked visible.
        assertTrue(activity.btnNext.isShown && activity.btnNext.width > 0 && activity.titleView.width > 0)
        // Lock leaves only Unlock on the video; a tap on it gives the controls back
        tap(activity.binding.playerView.findViewById(2131427678))
        // Looked up by a numeric id and not an R constant; tapping it is expected to hand the
        // controls back.
        val unlock = activity.binding.playerView.findViewById<View>(2131427731)
        tap(unlock)
        activity.binding.playerView.showController()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After unlocking and re-showing the controller, the unlock view must be hidden and the
        // next button laid out again; otherwise the click below would hit a button the user cannot
        // reach.
        assertTrue(!unlock.isShown && laidOut(activity.btnNext))
        activity.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Next moves from 7011 to 7012, so both the URL given to PlayerManager and currentEpisode
        // must change.
        assertEquals(stub.url() + "/series/demo/demo123/7012.mp4", PlayerManager.streamInfo?.url)
        assertEquals(7012, activity.currentEpisode?.id)
        // the episode list shows the playing row's text readable on the colour behind it
        activity.binding.playerView.showController()
        tap(activity.binding.playerView.findViewById(2131427719))
        // Row 1 is episode 7012, the one now playing; its background's current drawable is cast to
        // ViewStyleDrawable to read the fill colour behind the text.
        val playing = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_series_list_recycler1).getChildAt(1) as TextView
        // 4.5:1 is the WCAG AA minimum contrast for normal text; ColorUtils.calculateContrast
        // requires an opaque background colour.
        assertTrue(ColorUtils.calculateContrast(playing.currentTextColor, (playing.background.current as ViewStyleDrawable).fillColor) >= 4.5)
        // a pick plays that episode, and the list opened again marks it
        tap(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_series_list_recycler1).getChildAt(0))
        // Tapping row 0 picks 7011, so the stream goes back to the first episode.
        assertEquals(stub.url() + "/series/demo/demo123/7011.mp4", PlayerManager.streamInfo?.url)
        activity.binding.playerView.showController()
        tap(activity.binding.playerView.findViewById(2131427719))
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_series_list_recycler1)
        // Maps each row to whether its typeface is bold; [true, false] means only row 0, the
        // episode now playing, is marked.
        assertEquals(listOf(true, false), (0..1).map { (rows.getChildAt(it) as TextView).typeface?.style == Typeface.BOLD })
    }

    @Test
    fun underVlcTheEpisodePlayersControlsShowAndItsPositionIsStored() {
        // Koin's global container supplies the same UserPrefs the app reads; setExoPlayer(false)
        // makes the details screen start SeriesVlcPlayerActivity.
        val prefs = GlobalContext.get().get<UserPrefs>().apply { setExoPlayer(false) } // Settings: Video player, Vlc Player
        val intent = Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity::class.java)
            .putExtra("id", 701).putExtra("rate", "7.5").putExtra("data", """{"name":"Office Days","seriesId":"701"}""")
        val details = Robolectric.buildActivity(SeriesDetailsActivity::class.java, intent).setup().get()
        val episodes = (details.binding as SeriesDetailsBinding).castList
        // Waits until the adapter holds both stub episodes and row 0 exists, then taps that row;
        // the !! fails the test if the wait gives up with null.
        tap(testsupport.Ui.await(10) { episodes.getChildAt(0)?.takeIf { episodes.adapter?.itemCount == 2 } }!!)
        // The intent the details screen started must target SeriesVlcPlayerActivity; the check
        // runs inside apply, before the activity is built from that intent.
        val screen = Robolectric.buildActivity(SeriesVlcPlayerActivity::class.java, shadowOf(details).nextStartedActivity.apply { assertEquals(SeriesVlcPlayerActivity::class.java.name, component!!.className) }).setup()
        val player = screen.get()
        // The six controls in left-to-right order; their content descriptions are compared in that
        // same order.
        val row = listOf(R.id.muteButton, R.id.previousButton, R.id.rewindButton, R.id.playPauseButton, R.id.fastForwardButton, R.id.nextButton)
            .map { player.findViewById<ImageView>(it) }
        assertEquals(listOf("Sound", "Previous episode", "Rewind", "Play or pause", "Fast forward", "Next episode"), row.map { it.contentDescription })
        // Every control must be laid out, have a drawable and lie within the window's width, so no
        // button is cut off at either edge.
        assertTrue(row.all { laidOut(it) && it.drawable != null && testsupport.Ui.rect(it).left >= 0 && testsupport.Ui.rect(it).right <= player.window.decorView.width })
        // Lets playback run long enough that a position of at least 1000 ms exists to be stored.
        testsupport.Ui.idle(1500)
        // Pausing, stopping and destroying the player is the lifecycle path expected to save the
        // position of episode 7011.
        screen.pause().stop().destroy()
        // first is the stored time, compared below with 1000L and with the resumed player's time.
        val stored = prefs.getEpisodeProgress("7011").first
        assertTrue(stored >= 1000L)
        // Monday again: Resume plays on from the stored time, the Previous-episode control keeps its picture; Start over plays from 0
        val replay = { choice: Int ->
            tap(episodes.getChildAt(0))
            tap((ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(choice))
            Robolectric.buildActivity(SeriesVlcPlayerActivity::class.java, shadowOf(details).nextStartedActivity).setup().get().also { testsupport.Ui.idle(100) }
        }
        // BUTTON_POSITIVE is Resume, so the new player must start at or after the stored time.
        val resumed = replay(android.app.AlertDialog.BUTTON_POSITIVE)
        assertTrue(resumed.mediaPlayer.time >= stored)
        // createdFromResId records which drawable resource built the image, so resuming must leave
        // the previous-episode icon unchanged.
        assertEquals(R.drawable.exo_icon_previous, shadowOf(resumed.findViewById<ImageView>(R.id.previousButton).drawable).createdFromResId)
        // BUTTON_NEGATIVE is Start over, so the playback time must fall below the stored position.
        assertTrue(replay(android.app.AlertDialog.BUTTON_NEGATIVE).mediaPlayer.time < stored)
    }
}
