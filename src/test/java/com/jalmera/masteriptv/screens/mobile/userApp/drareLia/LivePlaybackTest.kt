package com.jalmera.masteriptv.screens.mobile.userApp.drareLia

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding2.DrareLiaBinding
import app.player3.PlayerManager
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import app.databinding2.LiveActivityBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog
import testsupport.Ui.idle
import testsupport.Ui.rect
import testsupport.Ui.tapAndWait

/** On the phone: a News channel tapped in the category screen opens the chosen live player. */
@RunWith(RobolectricTestRunner::class)
class LivePlaybackTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = IptvStubServer.fromResource().start(0); LiveCatalog.signIn(stub) }

    /** The live players a test opens, closed after it as Back closes them, so none hears the shared player in the next test. */
    private val players = ArrayList<ActivityController<LivePlayerActivity>>()

    @After
    fun tearDown() { players.forEach { it.pause().stop().destroy() }; PlayerManager.stop(); PlayerManager.initialized = false; stub.stop() }

    /** Chooses [player] as the player settings store it, opens the channel list the Live tab opens with [extras] and taps the row showing [texts]. */
    private fun list(player: String, extras: Intent, vararg texts: String): DrareLiaActivity {
        LiveCatalog.prefs.setPrefFlag(player == "exo")
        LiveCatalog.prefs.setLivePlayer(player)
        val list = LiveCatalog.launch(DrareLiaActivity::class.java, extras) { a ->
            val rows = (a.dataBinding as DrareLiaBinding).channelList
            (0 until (rows.adapter?.itemCount ?: 0)).any { rows.findViewHolderForAdapterPosition(it)?.itemView?.isShown == true }
        }
        idle(1000)
        val rows = (list.dataBinding as DrareLiaBinding).channelList
        tapAndWait((0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }.first { texts(it).containsAll(texts.toList()) })
        return list
    }

    /** From News, taps City News (its row shows the decoded guide title) and opens the player. */
    private fun open(player: String): Intent {
        val list = list(player, Intent().putExtra("id", "1").putExtra("title", "News").putExtra("type", "details"), "City News", "City Live")
        // the title bar names the category beside its back button
        val bar = (list.dataBinding as DrareLiaBinding).toolbar
        val left = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        assertEquals("News", bar.titleText.text.toString())
        assertTrue(bar.titleText.isShown && bar.backButton.width > 0 && left(bar.titleText) >= left(bar.backButton) + bar.backButton.width)
        // the picked row still shows the channel's name over its programme
        val rows = (list.dataBinding as DrareLiaBinding).channelList
        assertTrue((0 until rows.childCount).map { texts(rows.getChildAt(it)) }.contains(listOf("City News", "City Live")))
        tapAndWait((list.dataBinding as DrareLiaBinding).actionButton)
        return shadowOf(list).nextStartedActivity
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun played(path: String) =
        stub.requests().contains(path) && PlayerManager.streamInfo!!.url.endsWith(path)

    @Test
    fun exoPlayerPlaysTheChannelAndMovesToItsNeighbour() {
        val started = open("exo")
        assertEquals(LivePlayerActivity::class.java.name, started.component!!.className)
        val player = Robolectric.buildActivity(LivePlayerActivity::class.java, started).also { players += it }.setup().get()
        idle(1000)
        assertTrue(played("/live/demo/demo123/102.ts"))
        // the stream fails here (its bytes are no transport stream the player reads): the player asks for it again
        fun asks() = stub.requests().count { it == "/live/demo/demo123/102.ts" }
        val asked = asks()
        repeat(40) { if (asks() == asked) idle(500) }
        assertTrue(asks() > asked)
        val view = (player.binding() as LiveActivityBinding).playerView
        view.showController(); idle()
        assertEquals("News", view.findViewById<TextView>(2131429161).text.toString())
        tapAndWait(view.findViewById(2131427726))
        assertTrue(played("/live/demo/demo123/101.ts"))
        // the session names the channel now playing
        assertEquals("World News 24", PlayerManager.streamInfo!!.title)
    }

    @Test
    fun exoPlayerControlsStayUncoveredAndTheListShowsWithItsButton() {
        val player = Robolectric.buildActivity(LivePlayerActivity::class.java, open("exo")).also { players += it }.setup().get()
        idle(1000)
        val screen = player.binding() as LiveActivityBinding
        val view = screen.playerView
        view.showController(); idle()
        assertTrue(!screen.recyclerView.isShown)
        tapAndWait(view.findViewById(2131427676)) // the list button
        assertTrue(screen.recyclerView.isShown && screen.recyclerView.height > 0)
        // the title, rewind and fast-forward are drawn clear of the list and its title
        val controls = listOf(2131429161, 2131428015, 2131428013).map { view.findViewById<View>(it) }
        assertTrue(controls.all { c -> c.isShown && listOf(screen.titleText, screen.recyclerView).none { Rect.intersects(rect(it), rect(c)) } })
        // a channel picked in the list shows its star beside Close; a tap on the star makes it a favourite
        tapAndWait(screen.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val close = view.findViewById<ImageView>(2131427663)
        assertEquals("Close", close.contentDescription)
        assertEquals(R.drawable.ic_dialog_close_dark, shadowOf(close.drawable).createdFromResId)
        val star = ArrayList<View>().also { player.window.decorView.findViewsWithText(it, "Favourite", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single() as ImageView
        assertTrue(star.isShown && star.width > 0)
        assertEquals(R.drawable.not_fav, shadowOf(star.drawable).createdFromResId)
        tapAndWait(star)
        assertEquals(R.drawable.in_fav, shadowOf(star.drawable).createdFromResId)
        assertTrue(LiveCatalog.prefs.isLiveFavorite("101"))
    }

    @Test
    fun vlcIsGivenTheChannelsUrl() {
        val started = open("vlc")
        assertEquals(LiveVlcPlayerActivity::class.java.name, started.component!!.className)
        val player = Robolectric.buildActivity(LiveVlcPlayerActivity::class.java, started).setup().get()
        idle(1500)
        assertTrue(player.mediaPlayer.media!!.uri.toString().endsWith("/live/demo/demo123/102.ts"))
        assertEquals("News", player.binding.titleText.text.toString())
        // "Audio and subtitles" shows its own icon and opens the tracks
        val found = ArrayList<View>()
        player.window.decorView.findViewsWithText(found, "Audio and subtitles", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        val tracks = found.single() as ImageView
        assertTrue(shadowOf(tracks.drawable).createdFromResId != android.R.drawable.ic_media_pause)
        tapAndWait(tracks)
        assertTrue(player.supportFragmentManager.findFragmentByTag("MobileTracks") != null)
    }

    @Test
    fun advancedPlayerRequestsTheChannel() {
        val started = open("adv")
        assertEquals(NewPlayerLiveActivity::class.java.name, started.component!!.className)
        val player = Robolectric.buildActivity(NewPlayerLiveActivity::class.java, started).setup().get()
        idle(1000)
        assertTrue(stub.requests().contains("/live/demo/demo123/102.ts"))
        assertEquals("News", player.playerView!!.findViewById<TextView>(R.id.adv_channel_name).text.toString())
        // a tap pauses: the button then offers play
        val playPause = player.playerView!!.findViewById<ImageView>(R.id.adv_play_pause)
        tapAndWait(playPause)
        assertEquals(R.drawable.ic_play, shadowOf(playPause.drawable).createdFromResId)
    }

    @Test
    fun aFavouriteChannelIsListedUnderFavourites() {
        val news = list("exo", Intent().putExtra("id", "1").putExtra("title", "News").putExtra("type", "details"), "City News")
        tapAndWait((news.dataBinding as DrareLiaBinding).favButton)
        assertEquals(R.drawable.in_fav, shadowOf(((news.dataBinding as DrareLiaBinding).favButton as ImageView).drawable).createdFromResId)
        // another channel picked shows its own state
        tapAndWait((news.dataBinding as DrareLiaBinding).channelList.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(R.drawable.not_fav, shadowOf(((news.dataBinding as DrareLiaBinding).favButton as ImageView).drawable).createdFromResId)
        val favourites = list("exo", Intent().putExtra("title", "Favourites").putExtra("type", "fav"), "City News")
        assertEquals(1, (favourites.dataBinding as DrareLiaBinding).channelList.adapter?.itemCount)
    }
}
