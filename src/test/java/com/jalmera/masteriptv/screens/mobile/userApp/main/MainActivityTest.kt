package com.jalmera.masteriptv.screens.mobile.userApp.main

import android.os.Looper
import android.view.View
import app.databinding2.BaseMovieDetailsBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.home.HomeFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.SyncedCatalog
import testsupport.Ui.labelOf
import testsupport.Ui.laidOut
import testsupport.Ui.tap

/** The phone home, opened by the catalog sync against the IPTV stub: the home rows and the bottom bar's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "port")
class MainActivityTest {

    // two of the stub's live categories go by names that providers often give: one long word, three words
    @get:Rule
    val catalog = SyncedCatalog { it.replace("\"Sports\"", "\"Documentary\"").replace("\"Kids\"", "\"Kids and Family\"") }

    @Test
    fun theSyncOpensTheHomeWithItsRowsAndTheBarSwitchesTabs() {
        val started = catalog.sync()
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) }
        // right after the sync, no auto-refresh reminder
        assertNull(ShadowDialog.getLatestDialog())

        // the home tab draws the catalog's recent movies and series in its rows
        val rows = (shown() as HomeFragment).getDataBinding()
        assertTrue(catalog.loop { rows.recyclerRecentMovies.childCount == 3 })
        assertTrue(laidOut(rows.recyclerRecentMovies.getChildAt(0)) && laidOut(rows.recyclerRecentSeries.getChildAt(1)))
        assertEquals(View.GONE, rows.layoutFavMovies.visibility)
        val bar = main.binding.navView
        assertEquals(listOf("Home", "Live TV", "Movies", "Series", "More"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })

        // the recent movies' label opens the Movies tab
        assertEquals("Recently added movies", rows.textAllMovies.text.toString())
        tap(rows.textAllMovies)
        assertTrue(shown() is MoviesFragment)

        // the bar's More item shows the more tab, its entries labelled; Settings opens the settings
        bar.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        val more = (shown() as MoreFragment).dataBinding
        val entries = listOf(more.btnFirstOption, more.btnSecondOption, more.btnDownloads, more.btnFourthOption,
            more.btnFifthOption, more.btnSixthOption, more.btnSeventhOption, more.btnEighthOption)
        assertEquals(listOf("Settings", "Multi-screen", "Downloads", "Hidden", "Rate the app", "Notifications", "Search", "Accounts"),
            entries.map { e -> labelOf(e) })
        tap(more.btnFirstOption)
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onATabletTheSyncOpensTheHomeWithItsRows() {
        val main = Robolectric.buildActivity(MainActivity::class.java, catalog.sync()).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as HomeFragment
        val rows = home.getDataBinding()
        assertTrue(catalog.loop { rows.recyclerRecentMovies.childCount == 3 })
        assertTrue(laidOut(rows.recyclerRecentMovies.getChildAt(0)) && laidOut(rows.recyclerRecentSeries.getChildAt(1)))
        assertEquals("Recently added movies", labelOf(rows.textAllMovies))
        // a card opens its movie's details
        tap(rows.recyclerRecentMovies.getChildAt(0))
        val details = Robolectric.buildActivity(MovieDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(catalog.loop { laidOut((details.binding as BaseMovieDetailsBinding).nameText) })

        // the bar's More item shows its entries: Accounts opens the saved accounts
        main.binding.navView.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        tap((main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as MoreFragment).dataBinding.btnEighthOption)
        assertEquals(UserListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // the bar's Series item shows the Series tab, its categories listed
        main.binding.navView.selectedItemId = R.id.navigation_series
        shadowOf(Looper.getMainLooper()).idle()
        val series = (main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as SeriesFragment).getDataBinding()
        assertTrue(catalog.loop { series.recyclerView.childCount > 0 })
        assertTrue(laidOut(series.recyclerView.getChildAt(0)))

        // the Live TV item shows the Live tab, each category's name whole: its lines shown, broken only between words
        main.binding.navView.selectedItemId = R.id.navigation_live
        shadowOf(Looper.getMainLooper()).idle()
        val live = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.id_7f0b055e)
        assertTrue(catalog.loop { live.childCount == 4 })
        for (name in listOf("Documentary", "Kids and Family")) {
            val text = testsupport.Ui.shown(live, name)!!
            assertEquals(name, (0 until text.lineCount).joinToString(" ") { name.substring(text.layout.getLineStart(it), text.layout.getLineEnd(it)).trim() })
            assertTrue(text.layout.height <= text.height)
        }
    }
}
