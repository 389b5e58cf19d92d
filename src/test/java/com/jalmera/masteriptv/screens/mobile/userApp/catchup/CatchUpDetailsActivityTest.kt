package com.jalmera.masteriptv.screens.mobile.userApp.catchup

import android.content.Intent
import com.jalmera.masteriptv.data.models.EpgDataModel
import org.junit.After
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.CatchUpPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog

/** The catch-up programmes of one channel, opened as the catch-up channel list opens it. */
@RunWith(RobolectricTestRunner::class)
class CatchUpDetailsActivityTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = IptvStubServer.fromResource().start(0); LiveCatalog.signIn(stub) }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun listsTheChannelsGuideFromTheServer() {
        val extras = Intent().putExtra("id", "101").putExtra("channelName", "World News 24").putExtra("channelImage", "")
        val activity = LiveCatalog.launch(CatchUpDetailsActivity::class.java, extras) { it.epgEntries.isNotEmpty() }
        assertEquals("World News 24", activity.binding.titleText.text.toString())
        // only the programme already over can be replayed
        assertEquals(listOf("1001"), activity.epgEntries.map { it.id })
        assertEquals(listOf("1001"), (activity.epgAdapter.sourceList as List<EpgDataModel>).map { it.id })

        // a tap replays it: the catch-up player gets the server's timeshift address of that hour
        val grid = activity.binding.gridView
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CatchUpPlayerActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("url")!!.startsWith(stub.url() + "/streaming/timeshift.php?username=demo&password=demo123&stream=101&start="))
        assertTrue(opened.getStringExtra("url")!!.endsWith("&duration=60"))
        assertEquals("Morning Headlines", opened.getStringExtra("title"))
    }
}
