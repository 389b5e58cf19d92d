/*
 * Drives the Movies and Series tabs of the home bar against the synced stub catalog: each tab
 * lists a header row and then one row per category, and a search field filters the category rows
 * while keeping the header. Tapping a category starts its see-all screen, which the test builds
 * from the started intent to check its grid, its title bar and its own search, which empties the
 * grid and shows a toast when nothing matches. The list and rows lambdas are shared by both tabs,
 * so the same lookups still work after the switch to Series.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies.AllMoviesActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.series.AllSeriesActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import testsupport.Ui.labelOf
import testsupport.Ui.laidOut
import testsupport.Ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.SyncedCatalog

/** The bar's Movies and Series tabs draw the stub's categories under their header; a tap opens a category's list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "port")
class MoviesFragmentTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun theMoviesAndSeriesTabsListTheCatalogsCategories() {
        val main = Robolectric.buildActivity(MainActivity::class.java, catalog.sync()).setup().get()
        // Searches the nav host for either of two recycler ids and takes the first one found, so
        // one lambda serves both tabs; firstNotNullOf throws if neither is present.
        val list = { main.findViewById<android.view.View>(R.id.navHostFragmentActivityMain).let { host ->
            listOf(R.id.id_7f0b056a, R.id.recycler_view).firstNotNullOf { host.findViewById<RecyclerView>(it) } } }
        // Unlike the Live tab, row 0 here is the header and stays in the list.
        val rows = { (0 until list().childCount).map { labelOf(list().getChildAt(it)) } }

        // the header counts the synced movies; each category shows its name
        main.binding.navView.selectedItemId = R.id.navigation_movies
        // The tab switch goes through the fragment manager, so the looper is idled before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(catalog.loop { list().childCount == 3 })
        // The header counts all three synced movies; each category row carries its own count,
        // worded in the singular for 1.
        assertEquals(listOf("All movies · 3", "Action · 2 movies", "Drama · 1 movie"), rows())
        // the search above them keeps the header and the matching categories, all of them once cleared
        val search = (main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as MoviesFragment).getDataBinding().toolbar.edSearch
        // "zzz" matches no category, leaving only the header row.
        search.setText("zzz")
        assertTrue(catalog.loop { rows() == listOf("All movies · 3") })
        // "dra" keeps Drama but not Action, so the filter matches part of the name without regard
        // to case.
        search.setText("dra")
        assertTrue(catalog.loop { rows() == listOf("All movies · 3", "Drama · 1 movie") })
        // Clearing the search brings back every category in its first order.
        search.setText("")
        assertTrue(catalog.loop { rows() == listOf("All movies · 3", "Action · 2 movies", "Drama · 1 movie") })
        // Child 1 is the first category, Action.
        tap(list().getChildAt(1))
        val grid = shadowOf(main).nextStartedActivity.let {
            assertEquals(AllMoviesActivity::class.java.name, it.component!!.className)
            assertEquals("Action", it.getStringExtra("title"))
            // visible() attaches the window so the grid is laid out and on-screen positions can be
            // read.
            Robolectric.buildActivity(AllMoviesActivity::class.java, it).setup().visible().get().binding
        }
        // the category's grid shows its movies under the title bar, whose back button can be tapped
        val names = { (0 until grid.itemRecycler.childCount).map { labelOf(grid.itemRecycler.getChildAt(it).findViewById(R.id.name_text)) } }
        // The two Action movies, in the order the grid draws them.
        assertTrue(catalog.loop { names() == listOf("Night Chase", "Fast Road") })
        // Screen y of the title bar's bottom edge, its top plus its height; the first card's top
        // must not lie above it.
        val bar = IntArray(2).also { grid.actionView.root.getLocationOnScreen(it) }[1] + grid.actionView.root.height
        assertTrue(IntArray(2).also { grid.itemRecycler.getChildAt(0).getLocationOnScreen(it) }[1] >= bar)
        assertEquals("Action", labelOf(grid.actionView.titleView))
        assertTrue(laidOut(grid.actionView.backButton))
        // a search that matches nothing empties the grid and says so
        grid.actionView.searchInput.setText("zzz")
        // An unmatched search leaves the grid with no cards.
        assertTrue(catalog.loop { grid.itemRecycler.childCount == 0 })
        assertEquals("No match found", ShadowToast.getTextOfLatestToast())

        // The home activity is still alive, so the Series tab reuses the same list and rows
        // lambdas.
        main.binding.navView.selectedItemId = R.id.navigation_series
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(catalog.loop { list().childCount == 3 })
        // rows()[1] is the first category after the header.
        assertEquals("Comedy", rows()[1])
        val seriesSearch = (main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as SeriesFragment).getDataBinding().toolbar.edSearch
        seriesSearch.setText("zzz")
        // Only the header is left.
        assertTrue(catalog.loop { rows().size == 1 })
        seriesSearch.setText("cri")
        assertTrue(catalog.loop { rows().drop(1) == listOf("Crime") })
        seriesSearch.setText("")
        assertTrue(catalog.loop { rows().drop(1) == listOf("Comedy", "Crime") })
        // Child 2 is the second series category, Crime.
        tap(list().getChildAt(2))
        val series = shadowOf(main).nextStartedActivity.let {
            assertEquals("Crime", it.getStringExtra("title"))
            Robolectric.buildActivity(AllSeriesActivity::class.java, it).setup().visible().get().binding
        }
        // Crime holds a single series in the stub.
        assertTrue(catalog.loop { series.recyclerView.childCount == 1 })
        series.toolbar.searchInput.setText("zzz")
        assertTrue(catalog.loop { series.recyclerView.childCount == 0 })
        assertEquals("No match found", ShadowToast.getTextOfLatestToast())
    }
}
