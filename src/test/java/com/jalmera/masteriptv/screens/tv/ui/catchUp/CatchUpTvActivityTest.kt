package com.jalmera.masteriptv.screens.tv.ui.catchUp

import android.content.Intent
import android.view.KeyEvent
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog
import testsupport.Ui.focused
import testsupport.Ui.press
import testsupport.Ui.tap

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
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = LiveCatalog.launch(CatchUpTvActivity::class.java) { a -> a.getBinding().itemList.let { it.childCount == 2 && testsupport.Ui.laidOut(it.getChildAt(1)) } }
        val list = activity.getBinding().itemList
        assertEquals(listOf("World News 24", "Sport One"), (0..1).map { testsupport.Ui.labelOf(list.getChildAt(it)) })
        // the channels lie under the title bar
        val bar = activity.getBinding().toolbarBinding.root
        val top = { v: android.view.View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(top(list.getChildAt(0)) >= top(bar) + bar.height)
        // the bar's first button filters the channels by name and says so
        assertEquals("Filter by name", activity.getBinding().toolbarBinding.backButton.contentDescription)
        // from the title bar the remote reaches the first channel, whose row shows that it has the focus
        val row = press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(list.getChildAt(0), row)
        assertTrue(row!!.background?.isStateful == true && android.R.attr.state_focused in row.background.state)
        testsupport.Ui.tap(list.getChildAt(1))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CatchUpDetailsTvActivity::class.java.name, opened.component!!.className)
        assertEquals("201", opened.getStringExtra("id"))

        val details = LiveCatalog.launch(CatchUpDetailsTvActivity::class.java, Intent().putExtras(opened)) { it.epgList.isNotEmpty() }
        assertEquals(listOf("2001"), details.epgList.map { it.id })
        // the day and the programme lie under the channel's name
        val name = details.getBinding().titleText
        listOf(details.getBinding().listView, details.getBinding().gridView).map { it.getChildAt(0) }.forEach {
            assertTrue(testsupport.Ui.laidOut(it) && top(it) >= top(name) + name.height)
        }

        // the programme plays; from the time bar the remote reaches each button of the controls (each but fullscreen acts) and presses it
        tap(details.getBinding().gridView.getChildAt(0))
        val player = LiveCatalog.launch(TvCatchUpPlayerActivity::class.java, shadowOf(details).nextStartedActivity) { stub.requests().any { it.contains("/streaming/timeshift.php") } }
        press(player, KeyEvent.KEYCODE_DPAD_DOWN)
        repeat(4) { press(player, KeyEvent.KEYCODE_DPAD_LEFT) }
        val reached = mutableListOf(focused(player)!!)
        repeat(7) { reached += press(player, KeyEvent.KEYCODE_DPAD_RIGHT)!! }
        assertEquals(listOf("Rewind", "Previous", "Play or pause", "Next", "Forward", "Fullscreen", "Audio and subtitles", "Resize"), reached.map { it.contentDescription })
        assertTrue(reached.all { it.hasOnClickListeners() || it.contentDescription == "Fullscreen" })
        press(player, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.binding.playerView.resizeMode)
    }
}
