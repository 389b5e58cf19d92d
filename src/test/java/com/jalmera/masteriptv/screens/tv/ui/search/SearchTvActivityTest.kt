package com.jalmera.masteriptv.screens.tv.ui.search

import android.view.View
import app.databinding2.TvHomeBinding
import app.model.LiveItem
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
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

/** The TV search, opened from the home's Search card: typing shows the matching movies, series and channels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class SearchTvActivityTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun typingShowsTheMatchesOfEachKind() {
        val home = Robolectric.buildActivity(TvHomeActivity::class.java, catalog.sync()).setup().get()
        (home.binding as TvHomeBinding).btnSearch.performClick()
        val search = Robolectric.buildActivity(SearchTvActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        catalog.loop(3) { search.movies.isNotEmpty() && search.liveChannels.isNotEmpty() }
        val b = search.binding

        b.toolbar.edSearch.setText("news")
        assertTrue(catalog.loop(5) { b.liveContainer.visibility == View.VISIBLE })
        assertEquals(2, search.liveAdapter.itemCount)
        assertEquals(View.GONE, b.moviesContainer.visibility)

        b.toolbar.edSearch.setText("road")
        assertTrue(catalog.loop(5) { b.moviesContainer.visibility == View.VISIBLE })
        assertEquals(listOf("Fast Road"), (search.movieAdapter.data as List<*>).map { (it as LiveItem).name })
        assertEquals(View.GONE, b.liveContainer.visibility)
        assertEquals(View.GONE, b.seriesContainer.visibility)
    }
}
