/*
 * Exercises the phone search under Robolectric in portrait, with a synced catalog supplied by the
 * SyncedCatalog rule. MainActivity starts from the rule's sync intent, the More tab's option opens
 * SearchActivity, and the test types queries into the toolbar field. For each query it checks
 * which result groups show. Results arrive asynchronously after each text change, so each check
 * waits through catalog.loop, which is also used inside assertTrue as the outcome of the wait.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.search

import android.os.Looper
import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.SyncedCatalog
import testsupport.Ui

/** The phone search, opened from the home's More tab: typing shows the matching movies, series and channels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "port")
class SearchActivityTest {

    /**
     * JUnit rule that prepares the catalog for each test; sync() gives the intent that starts the
     * home screen and loop(n) polls a condition.
     */
    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun typingShowsTheMatchesOfEachKind() {
        val main = Robolectric.buildActivity(MainActivity::class.java, catalog.sync()).setup().get()
        // Selecting the More item swaps the nav host's fragment; idle() lets that transaction
        // commit before findFragmentById looks it up.
        main.binding.navView.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        val more = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as MoreFragment
        more.getDataBinding().btnSeventhOption.performClick()
        // Built from the intent the More option started, so the search opens with the same extras
        // the app gives it.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // Waits until the movie and live lists are loaded, so later queries filter data that is
        // already present.
        catalog.loop(3) { search.movies.isNotEmpty() && search.liveChannels.isNotEmpty() }
        val b = search.binding
        // the field lies whole on the screen, beside the title
        val left = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        // The field must begin at or right of the title's right edge, so the two never overlap.
        assertTrue(testsupport.Ui.laidOut(b.toolbar.edSearch) && left(b.toolbar.edSearch) >= left(b.toolbar.tvTitle) + b.toolbar.tvTitle.width)

        b.toolbar.edSearch.setText("office")
        assertTrue(catalog.loop(5) { b.seriesContainer.visibility == View.VISIBLE })
        assertEquals(1, search.seriesAdapter.itemCount)
        // "office" matches only a series, so the movie and live groups are hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(b.moviesContainer.visibility, b.liveContainer.visibility))

        b.toolbar.edSearch.setText("night")
        assertTrue(catalog.loop(5) { b.rvMovies.getChildAt(0)?.findViewById<View>(R.id.name_text)?.let(testsupport.Ui::labelOf) == "Night Chase" })
        assertEquals(1, b.rvMovies.childCount)

        // a live hit's name breaks only between its words
        b.toolbar.edSearch.setText("news")
        assertTrue(catalog.loop(5) { Ui.laidOut(b.rvLive.getChildAt(0)) })
        val name = b.rvLive.getChildAt(0).findViewById<android.widget.TextView>(R.id.name_text)
        // Each drawn line must end at the end of the text or just after a space, so no word is
        // split; the text itself is the failure message.
        assertTrue(name.text.toString(), (0 until name.lineCount).all { name.layout.getLineEnd(it).let { e -> e == name.length() || name.text[e - 1] == ' ' } })

        b.toolbar.edSearch.setText("nothing like it")
        assertTrue(catalog.loop(5) { b.toolbar.subtitleText.visibility == View.VISIBLE })
        // With no match in any group, the toolbar subtitle shows the no_results string.
        assertEquals(search.getString(R.string.no_results), b.toolbar.subtitleText.text.toString())

        // the toolbar's back arrow, drawn and named, leaves the search
        assertEquals("Back", b.toolbar.btnMenu.contentDescription)
        Ui.tap(b.toolbar.btnMenu)
        assertTrue(search.isFinishing)
    }
}
