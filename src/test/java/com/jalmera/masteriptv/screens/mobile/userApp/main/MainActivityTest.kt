package com.jalmera.masteriptv.screens.mobile.userApp.main

import android.os.Looper
import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.home.HomeFragment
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
import testsupport.SyncedCatalog

/** The phone home, opened by the catalog sync against the IPTV stub: the home rows and the bottom bar's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "port")
class MainActivityTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun theSyncOpensTheHomeWithItsRowsAndTheBarSwitchesTabs() {
        val started = catalog.sync()
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) }

        // the home tab, with the catalog's movies and series in its rows
        val home = shown() as HomeFragment
        assertTrue(catalog.loop { home.recentMoviesAdapter.itemCount > 0 })
        assertEquals(3, home.recentMoviesAdapter.itemCount)
        assertEquals(2, home.recentSeriesAdapter.itemCount)
        assertEquals(View.GONE, home.getDataBinding().layoutFavMovies.visibility)
        val bar = main.binding.navView
        assertEquals(listOf("Home", "Live TV", "Movies", "Series", "More"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })

        // the bar's More item shows the more tab
        bar.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is MoreFragment)
        assertEquals(R.id.navigation_more, bar.selectedItemId)
    }
}
