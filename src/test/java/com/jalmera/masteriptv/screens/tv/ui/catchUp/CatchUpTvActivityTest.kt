package com.jalmera.masteriptv.screens.tv.ui.catchUp

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog

/** The TV catch-up: the channels with an archive, then a channel's programmes, as the TV home opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class CatchUpTvActivityTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = IptvStubServer.fromResource().start(0); LiveCatalog.signIn(stub) }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun listsArchivedChannelsAndOpensTheGuideOfOne() {
        val activity = LiveCatalog.launch(CatchUpTvActivity::class.java) { it.liveAdapter.itemCount > 0 }
        assertEquals(listOf("World News 24", "Sport One"), activity.liveAdapter.items.map { it.name })

        val list = activity.getBinding().itemList
        list.measure(0, 0); list.layout(0, 0, 1920, 1080)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CatchUpDetailsTvActivity::class.java.name, opened.component!!.className)
        assertEquals("201", opened.getStringExtra("id"))

        val details = LiveCatalog.launch(CatchUpDetailsTvActivity::class.java, Intent().putExtras(opened)) { it.epgList.isNotEmpty() }
        assertEquals(listOf("2001"), details.epgList.map { it.id })
    }
}
