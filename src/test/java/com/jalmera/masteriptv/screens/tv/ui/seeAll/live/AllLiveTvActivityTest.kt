package com.jalmera.masteriptv.screens.tv.ui.seeAll.live

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.JsonPrefs
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog
import testsupport.LiveCatalog.until
import testsupport.Ui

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

    /** The colour [view] draws 4 pixels in from its left edge, halfway down. */
    private fun edgeColour(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(4, view.height / 2)
    }

    /** The categories' header counts the channels, names and filters fit; the channel's buttons show an icon, a name and the favourite's state. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoriesCountChannelsAndTheChannelButtonsShowWhatTheyDo() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        GlobalContext.get().get<DataBaseManger>().openHelper.writableDatabase.execSQL("UPDATE cat SET name = ? WHERE id = ?", arrayOf<Any>("Documentaries", "3"))
        GlobalContext.get().get<JsonPrefs>().editor.putInt("live_size_all", 4).commit() // the channel count the sync stores
        LiveCatalog.prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","hosts":{},"information":{"user_agent":"DemoTV/1.0"},
            "colors":{"Dark":"#000000","Theme":"#E53935","Lable":"#ffffff","Bright":"#445566"}}""").commit()
        val categories = LiveCatalog.launch(LiveTvActivity::class.java) { (it.getBinding().recyclerChannelsCategory.adapter?.itemCount ?: 0) == 3 }
        val screen = Rect().also { categories.window.decorView.getGlobalVisibleRect(it) }
        val toolbar = categories.getBinding().toolbarBinding
        // down from the title bar the remote reaches the first filter, then the first category: each stands out from the one beside it
        val rows = categories.getBinding().recyclerChannelsCategory
        val filters = listOf(R.id.live_filter_layout, R.id.vod_filter_layout).map { toolbar.root.findViewById<View>(it) }
        for ((on, off) in listOf(filters, listOf(rows.getChildAt(0), rows.getChildAt(1)))) {
            assertEquals(on, Ui.press(categories, KeyEvent.KEYCODE_DPAD_DOWN))
            assertTrue(edgeColour(on) != edgeColour(off))
        }
        assertEquals("4 channels", toolbar.countText.text.toString())
        for (filter in listOf(R.id.live_filter_layout, R.id.vod_filter_layout, R.id.series_filter_layout).map { toolbar.root.findViewById<TextView>(it) })
            assertTrue(filter.text.toString(), Ui.laidOut(filter) && Rect().also { filter.getGlobalVisibleRect(it) }.right <= screen.right)
        val list = categories.getBinding().recyclerChannelsCategory
        val name = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.name_text)
        assertEquals("Documentaries", Ui.labelOf(name))
        assertEquals(0, name.layout.getEllipsisCount(0))
        // the toolbar's search and reload buttons show an icon and say what they do: left from the search field reaches each
        toolbar.edSearch.requestFocusFromTouch()
        val tools = listOf(toolbar.searchButton, toolbar.backButton)
        assertEquals(tools, listOf(Ui.press(categories, KeyEvent.KEYCODE_DPAD_LEFT), Ui.press(categories, KeyEvent.KEYCODE_DPAD_LEFT)))
        assertEquals(listOf("Search", "Reload"), tools.map { it.contentDescription?.toString() })
        assertTrue(tools.all { Ui.laidOut(it) && it.drawable != null })

        Ui.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val channels = LiveCatalog.launch(AllLiveTvActivity::class.java, shadowOf(categories).nextStartedActivity) { it.channels.isNotEmpty() }
        Ui.tap(channels.binding.channelsRecycler.findViewHolderForAdapterPosition(0)!!.itemView)
        val b = channels.binding
        // the list's search button shows an icon, it and the logo say what they are, and the remote reaches both
        b.toolbar.edSearch.requestFocusFromTouch()
        assertEquals(b.toolbar.btnSearch, Ui.press(channels, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(b.toolbar.imageLogo, Ui.press(channels, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(listOf("Search", "Provider logo"), listOf(b.toolbar.btnSearch, b.toolbar.imageLogo).map { it.contentDescription?.toString() })
        assertTrue(Ui.laidOut(b.toolbar.btnSearch) && Ui.laidOut(b.toolbar.imageLogo) && b.toolbar.btnSearch.drawable != null)
        val buttons = listOf(b.prevBtn, b.btnFullscreen, b.btnMute, b.ivShare)
        assertEquals(listOf("Full screen", "Favourite", "Catch Up", "Programme guide"), buttons.map { it.contentDescription.toString() })
        assertTrue(buttons.all { Ui.laidOut(it) && it.drawable != null && it.right <= b.headerLayout.width })
        assertEquals(R.drawable.not_fav, shadowOf(b.btnFullscreen.drawable).createdFromResId)
        Ui.tap(b.btnFullscreen)
        until { shadowOf(b.btnFullscreen.drawable).createdFromResId == R.drawable.in_fav }
        assertEquals(R.drawable.in_fav, shadowOf(b.btnFullscreen.drawable).createdFromResId)
        Ui.tap(b.prevBtn) // full screen: the player Play opens
        until { shadowOf(channels).peekNextStartedActivity() != null }
        assertTrue(shadowOf(channels).nextStartedActivity.component!!.className.contains(".player."))
    }
}
