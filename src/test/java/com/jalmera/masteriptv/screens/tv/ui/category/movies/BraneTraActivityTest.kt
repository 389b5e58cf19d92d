package com.jalmera.masteriptv.screens.tv.ui.category.movies

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding2.BraneTraBinding
import app.databinding2.TvHomeBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import databinding.ToolbarRecyclerBinding
import app.databinding2.includedBinding
import app.databinding2.searchInput
import app.databinding2.clearButton
import app.databinding2.recyclerMovies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.SyncedCatalog
import testsupport.Ui

/**
 * The TV movie lists: the home's Movies card, the category grid and its search, a category's movies and their filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class BraneTraActivityTest {

    @get:Rule
    val catalog = SyncedCatalog()

    /** The titles of the category rows laid out on screen. */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it) }
        .filter { it.isShown && it.width > 0 }.map { it.findViewById<TextView>(R.id.category_title).text.toString() }

    @Test
    fun theCategoriesOpenTheirMoviesWhichTheSearchBoxFilters() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val home = Robolectric.buildActivity(TvHomeActivity::class.java, catalog.sync()).setup().get()
        (home.binding as TvHomeBinding).btnMovies.performClick()
        val screen = Robolectric.buildActivity(BraneTraActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        val b = screen.binding as BraneTraBinding
        val rows = b.recyclerMoviesCategory
        assertTrue(catalog.loop { rows.titles() == listOf("Action", "Drama") })
        assertEquals("3 movies", b.layoutHeader.tvItemCount.text.toString())
        // down from the back button the remote reaches the first filter, which shows that it has the focus
        val filter = Ui.press(screen, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(b.layoutHeader.root.findViewById<View>(R.id.tvAll), filter)
        assertTrue(filter!!.background?.isStateful == true && android.R.attr.state_focused in filter.background.state)
        // back, search and settings show an icon and say what they do; the remote reaches each from the search box
        b.layoutHeader.edSearch.requestFocusFromTouch()
        val buttons = listOf(b.layoutHeader.ivBack, b.layoutHeader.ivSearch, b.fabSettings as ImageView)
        val reached = listOf(Ui.press(screen, KeyEvent.KEYCODE_DPAD_LEFT), Ui.press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT),
            Ui.press(screen, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(buttons, reached)
        assertEquals(listOf("Back", "Search", "Settings"), buttons.map { it.contentDescription?.toString() })
        assertTrue(buttons.all { Ui.laidOut(it) && it.drawable != null })

        // the search box finds a category
        b.layoutHeader.edSearch.setText("dra")
        assertTrue(catalog.loop(5) { rows.titles() == listOf("Drama") })
        b.layoutHeader.edSearch.setText("")
        assertTrue(catalog.loop(5) { rows.titles().size == 2 })

        // a category opens its grid, which lists only its movies
        rows.getChildAt(0).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(listOf("Action", "10"), listOf(open.getStringExtra("title"), open.getStringExtra("id")))
        val all = Robolectric.buildActivity(AllTvMoviesActivity::class.java, open).setup().visible().get()
        val grid = (all.binding as ToolbarRecyclerBinding).recyclerMovies
        val shown = { (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.isShown && it.width > 0 }.size }
        val names = { (0 until grid.childCount).mapNotNull { testsupport.Ui.labelOf(grid.getChildAt(it).findViewById(R.id.label_text)) }.toSet() }
        assertTrue(catalog.loop { shown() == 2 && names() == setOf("Fast Road", "Night Chase") })
        // the cards lie under the grid's title bar
        val bar = (all.binding as ToolbarRecyclerBinding).includedBinding.root
        val top = { v: android.view.View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(top(grid.getChildAt(0)) >= top(bar) + bar.height)
        // the bar's back and clear buttons show an icon and say what they do
        val toolbar = (all.binding as ToolbarRecyclerBinding).includedBinding
        assertEquals(listOf("Back", "Clear search"), listOf(toolbar.backButton, toolbar.clearButton).map { it.contentDescription?.toString() })
        assertTrue(listOf(toolbar.backButton, toolbar.clearButton).all { Ui.laidOut(it) && it.drawable != null })

        // the search box keeps the movies whose names match
        (all.binding as ToolbarRecyclerBinding).includedBinding.searchInput.setText("road")
        assertTrue(catalog.loop(5) { shown() == 1 })
        // clear empties the search box: both movies again
        Ui.tap(toolbar.clearButton)
        assertTrue(catalog.loop(5) { shown() == 2 })
    }
}
