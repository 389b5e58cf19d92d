package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie

import android.os.Looper
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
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

/** The bar's Movies tab, over its loading panel (layout progress), lists the stub's movie categories. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "port")
class MoviesFragmentTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun theMoviesTabListsTheCatalogsMovieCategories() {
        val main = Robolectric.buildActivity(MainActivity::class.java, catalog.sync()).setup().get()
        main.binding.navView.selectedItemId = R.id.navigation_movies
        shadowOf(Looper.getMainLooper()).idle()
        val movies = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentActivityMain) as MoviesFragment
        assertTrue(catalog.loop { movies.adapter.value.itemCount > 0 })
        // row 0 is the header with the movie count
        assertEquals(listOf("Action", "Drama"), movies.adapter.value.currentList.drop(1).map { it.cat.name })
    }
}
