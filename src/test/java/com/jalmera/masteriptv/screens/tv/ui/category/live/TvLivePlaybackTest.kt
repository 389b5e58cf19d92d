/*
 * Walks under Robolectric with the television qualifier from the live categories to a channel and
 * into a player. setUp starts an IptvStubServer with port 0, signs in through LiveCatalog and
 * overwrites the stored SERVER JSON. open stores the player choice, taps the first category and
 * builds the channels screen from the intent it started. It then taps a row and the Play button
 * and builds whichever player activity was started. Each test checks the stream paths the server
 * received, or the media the player holds, and what the player shows.
 */
package com.jalmera.masteriptv.screens.tv.ui.category.live

import android.app.Activity
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import app.player3.PlayerManager
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog
import testsupport.Ui.idle
import testsupport.Ui.labelOf
import testsupport.Ui.rect
import testsupport.Ui.tapAndWait

/** On TV: from the live categories, a News channel opens the chosen live player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvLivePlaybackTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        stub = IptvStubServer.fromResource().start(0)
        LiveCatalog.signIn(stub)
        // The provider's answer as the code login stores it: its user agent comes with it.
        LiveCatalog.prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","hosts":{},"information":{"user_agent":"DemoTV/1.0"},
            "colors":{"Dark":"#000000","Theme":"#112233","Lable":"#ffffff","Bright":"#445566"}}""").commit()
    }

    @After
    fun tearDown() { PlayerManager.stop(); stub.stop() }

    private fun <T : Activity> open(player: String, type: Class<T>, row: Int = 0): T {
        // The flag is true only for exo, and the stored name selects the player; the started
        // activity must then match the class the caller passes as type.
        LiveCatalog.prefs.setPrefFlag(player == "exo")
        LiveCatalog.prefs.setLivePlayer(player)
        // The ready check is always true, so launch returns at once, and the fixed idle that
        // follows gives the categories time to load.
        val categories = LiveCatalog.launch(LiveTvActivity::class.java) { true }
        idle(1500)
        val list = categories.getBinding().recyclerChannelsCategory
        // Only adapter position 0 is tapped, so every test works inside the first category.
        tapAndWait(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val channelsIntent = shadowOf(categories).nextStartedActivity
        // Robolectric records started activities without creating them, so each next screen is
        // built by hand from the recorded intent, here and for the player below.
        val channels = Robolectric.buildActivity(AllLiveTvActivity::class.java, channelsIntent).setup().get()
        idle(1500)
        tapAndWait(channels.binding.channelsRecycler.findViewHolderForAdapterPosition(row)!!.itemView)
        idle(1000)
        // Selecting a row turns btnNext into a Play button, so a missed selection fails here.
        assertEquals("Play", (channels.binding.btnNext as TextView).text.toString())
        tapAndWait(channels.binding.btnNext)
        idle(500)
        val started = shadowOf(channels).nextStartedActivity
        // The started activity must be exactly the expected player class, for example
        // TvLivePlayerActivity for exo.
        assertEquals(type.name, started.component!!.className)
        val activity = Robolectric.buildActivity(type, started).setup().get()
        idle(1500)
        return activity
    }

    @Test
    fun exoPlayerPlaysTheChannel() {
        val player = open("exo", TvLivePlayerActivity::class.java)
        // Stream paths follow /live/demo/demo123/<stream id>, so 101 is the first row of the first
        // category.
        assertTrue(stub.requests().contains("/live/demo/demo123/101.ts"))
        assertEquals("World News 24", player.binding.playerView.findViewById<TextView>(R.id.stream_title).text.toString())
        // the scene names the channel beside its favourite star, which keeps the channel
        val scene = player.playerBinding
        assertEquals("World News 24", scene.badgeView.text.toString())
        // The channel badge must not overlap the poster image, which is the star tapped next.
        assertTrue(scene.badgeView.isShown && !Rect.intersects(rect(scene.badgeView), rect(scene.posterImage)))
        tapAndWait(scene.posterImage)
        // Tapping the star must store channel 101 as a live favourite in the same prefs the
        // sign-in wrote.
        assertTrue(app.playback.UserPrefs.isLiveFavorite(LiveCatalog.prefs, "101"))
        // The remote's down key plays the next channel of the list.
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)); idle(1000)
        // Down moves one row forward, from 101 to 102.
        assertTrue(stub.requests().contains("/live/demo/demo123/102.ts"))
    }

    @Test
    fun afterADirectLoginExoPlayerPlaysTheChannelAndTheRemoteChangesIt() {
        // A direct login stores the server with no provider's information, so no user agent.
        LiveCatalog.prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"","hosts":{},
            "colors":{"Dark":"#000000","Theme":"#112233","Lable":"#ffffff","Bright":"#445566"}}""").commit()
        // Same path as the first test, but with an empty code and no information block, so exo
        // must play and change channel without a user agent.
        val player = open("exo", TvLivePlayerActivity::class.java)
        assertTrue(stub.requests().contains("/live/demo/demo123/101.ts"))
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)); idle(1000)
        assertTrue(stub.requests().contains("/live/demo/demo123/102.ts"))
    }

    @Test
    fun advancedPlayerRequestsTheChannelAndShowsItsGuide() {
        val player = open("adv", NewPlayerLiveActivity::class.java)
        assertTrue(stub.requests().contains("/live/demo/demo123/101.ts"))
        // The advanced player must show World Report, the guide title for channel 101.
        assertEquals("World Report", player.playerView!!.findViewById<TextView>(R.id.adv_epg_title).text.toString())
    }

    @Test
    fun vlcPlaysTheTappedChannelAndTheUpKeyThePreviousOne() {
        // row = 1 starts on the second channel, 102, so the up key has a channel to go back to.
        val player = open("vlc", TvLiveVlcPlayerActivity::class.java, row = 1)
        assertTrue(player.mediaPlayer.media!!.uri.toString().endsWith("/live/demo/demo123/102.ts"))
        assertEquals("City News", player.binding.channelName.text.toString())
        // back and resize show their icons and say what they are
        listOf(player.binding.backButton, player.binding.aspectButton).forEach {
            assertTrue(it.isShown && it.width > 0 && it.drawable != null && !it.contentDescription.isNullOrEmpty())
        }
        idle(6000) // the controls hide after 5 s; then up and down change channel
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)); idle(1000)
        // Up moves one row back, from 102 to 101, and the shown name follows.
        assertTrue(player.mediaPlayer.media!!.uri.toString().endsWith("/live/demo/demo123/101.ts"))
        assertEquals("World News 24", player.binding.channelName.text.toString())
        // the channel list shows the category's channels; picking one plays it
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        tapAndWait(player.binding.channelButton)
        val rows = player.binding.channelRecycler
        // Every child of the channel list is read, so it must hold exactly the category's two
        // channels.
        assertEquals(listOf("World News 24", "City News"), (0 until rows.childCount).map { labelOf(rows.getChildAt(it)) })
        tapAndWait(rows.getChildAt(1))
        idle(1000)
        // Picking the second row goes from 101 back to 102 through the list.
        assertTrue(player.mediaPlayer.media!!.uri.toString().endsWith("/live/demo/demo123/102.ts"))
    }
}
