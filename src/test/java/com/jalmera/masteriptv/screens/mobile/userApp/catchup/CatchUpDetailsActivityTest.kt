package com.jalmera.masteriptv.screens.mobile.userApp.catchup

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import testsupport.Ui.labelOf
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
        val grid = activity.binding.gridView
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CatchUpPlayerActivity::class.java.name, opened.component!!.className)
        val url = opened.getStringExtra("url")!!
        assertTrue(url.startsWith(stub.url() + "/streaming/timeshift.php?username=demo&password=demo123&stream=101&start=") && url.endsWith("&duration=60"))

        // the player shows the programme's title and asks the server for that address
        val player = LiveCatalog.launch(CatchUpPlayerActivity::class.java, opened) { stub.requests().any { it.contains("/streaming/timeshift.php") } }
        assertEquals("Morning Headlines", player.findViewById<TextView>(R.id.btnTitle).text.toString())
        assertTrue(stub.requests().any { url.endsWith(it) })
    }
}
