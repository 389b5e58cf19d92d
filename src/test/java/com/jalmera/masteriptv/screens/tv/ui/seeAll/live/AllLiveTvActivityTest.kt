package com.jalmera.masteriptv.screens.tv.ui.seeAll.live

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog

/** The TV channel list of one live category, opened from the category rows as they open it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class AllLiveTvActivityTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = IptvStubServer.fromResource().start(0); LiveCatalog.signIn(stub) }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun listsTheChannelsOfTheCategory() {
        val extras = Intent().putExtra("id", "1").putExtra("title", "News").putExtra("type", "details")
        val activity = LiveCatalog.launch(AllLiveTvActivity::class.java, extras) { it.channels.isNotEmpty() }
        assertEquals("News", activity.binding.toolbar.tvTitle.text.toString())
        assertEquals(listOf("World News 24", "City News"), activity.channels.map { it.name })
    }
}
