package com.jalmera.masteriptv.screens.mobile.userApp.catchup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import testsupport.Ui.labelOf
import testsupport.Ui.laidOut
import testsupport.Ui.rect
import testsupport.Ui.tap
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog

/** Catch-up as the Live tab's Catch-up area opens it: the channels with an archive, a channel's past programmes, the player. */
@RunWith(RobolectricTestRunner::class)
class CatchUpDetailsActivityTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = IptvStubServer.fromResource().start(0); LiveCatalog.signIn(stub) }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun aChannelsPastProgrammePlaysOnTheServersTimeshiftAddress() {
        val channels = LiveCatalog.launch(CatchUpActivity::class.java) { it.findViewById<RecyclerView>(R.id.recyclerView_2).childCount > 0 }
        val list = channels.findViewById<RecyclerView>(R.id.recyclerView_2)
        assertEquals(listOf("World News 24", "Sport One"), (0 until list.childCount).map { labelOf(list.getChildAt(it)) })
        tap(list.getChildAt(0))
        val details = shadowOf(channels).nextStartedActivity
        assertEquals(CatchUpDetailsActivity::class.java.name, details.component!!.className)

        val activity = LiveCatalog.launch(CatchUpDetailsActivity::class.java, details) { it.epgEntries.isNotEmpty() }
        assertEquals("World News 24", activity.binding.titleText.text.toString())
        // only the programme already over can be replayed
        assertEquals(listOf("1001"), activity.epgEntries.map { it.id })
        // the day and the programme lie under the channel's name, the programme beside the day
        val day = activity.binding.listView.getChildAt(0)
        tap(day)
        val programme = activity.binding.gridView.getChildAt(0)
        // the programme began in the hour before this one, which is yesterday in the first hour of a day
        val began = Instant.ofEpochSecond(System.currentTimeMillis() / 1000 / 3600 * 3600 - 3600)
        val today = began.atZone(ZoneId.systemDefault()).toLocalDate() == LocalDate.now()
        assertEquals(if (today) "Today" else "Yesterday", labelOf(day))
        val name = rect(activity.binding.titleText)
        assertTrue(rect(day).top >= name.bottom && rect(programme).top >= name.bottom && rect(programme).left >= rect(day).right)
        tap(programme)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CatchUpPlayerActivity::class.java.name, opened.component!!.className)
        val url = opened.getStringExtra("url")!!
        assertTrue(url.startsWith(stub.url() + "/streaming/timeshift.php?username=demo&password=demo123&stream=101&start=") && url.endsWith("&duration=60"))

        // the player shows the programme's title and asks the server for that address
        val player = LiveCatalog.launch(CatchUpPlayerActivity::class.java, opened) { stub.requests().any { it.contains("/streaming/timeshift.php") } }
        assertEquals("Morning Headlines", player.findViewById<TextView>(R.id.btnTitle).text.toString())
        // its buttons each draw an icon of their own and say what they do
        player.findViewById<PlayerView>(R.id.playerView).showController()
        val buttons = listOf(R.id.btnBack, R.id.btnHide, R.id.btnPrevious, R.id.btnNext).map { player.findViewById<ImageView>(it) }
        assertTrue(buttons.all { laidOut(it) && !it.contentDescription.isNullOrEmpty() })
        assertEquals(4, buttons.map { it.contentDescription.toString() }.distinct().size)
        assertEquals(4, buttons.map { shadowOf(it.drawable).createdFromResId }.distinct().size)
        // Lock leaves only Unlock on the video; a tap on it gives the controls back
        tap(player.findViewById(R.id.btnHide))
        val unlock = player.findViewById<View>(R.id.btnShow)
        tap(unlock)
        player.findViewById<PlayerView>(R.id.playerView).showController()
        assertTrue(!unlock.isShown && laidOut(player.findViewById(R.id.btnHide)))
        assertTrue(stub.requests().any { url.endsWith(it) })
    }
}
