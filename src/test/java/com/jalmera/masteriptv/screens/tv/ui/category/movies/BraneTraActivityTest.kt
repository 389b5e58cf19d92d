package com.jalmera.masteriptv.screens.tv.ui.category.movies

import app.databinding2.BraneTraBinding
import app.databinding2.TvHomeBinding
import app.model.CategoryWithMovies
import app.model.LiveItem
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import databinding.ToolbarRecyclerBinding
import app.databinding2.includedBinding
import app.databinding2.searchInput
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

/**
 * The TV movie lists: the home's Movies card, the category grid, a category's movies and their filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class BraneTraActivityTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun theCategoriesOpenTheirMoviesWhichTheSearchBoxFilters() {
        val home = Robolectric.buildActivity(TvHomeActivity::class.java, catalog.sync()).setup().get()
        (home.binding as TvHomeBinding).btnMovies.performClick()
        val screen = Robolectric.buildActivity(BraneTraActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val grid = screen.adapterLazy.value
        assertTrue(catalog.loop { grid.itemCount > 0 })
        assertEquals(listOf("Action" to 2, "Drama" to 1), grid.currentList.map { (it as CategoryWithMovies).let { c -> c.cat.name to c.movies.size } })

        // a category opens its full grid
        val rows = (screen.binding as BraneTraBinding).recyclerMoviesCategory
        grid.createViewHolder(rows, grid.getItemViewType(0)).also { grid.bindViewHolder(it, 0) }.itemView.performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(listOf("Action", "10"), listOf(open.getStringExtra("title"), open.getStringExtra("id")))
        val all = Robolectric.buildActivity(AllTvMoviesActivity::class.java, open).setup().get()
        val shown = { (all.movieAdapter.data as List<*>).map { (it as LiveItem).name } }
        assertTrue(catalog.loop { all.movieAdapter.itemCount > 0 })
        assertTrue(shown().containsAll(listOf("Fast Road", "Night Chase")))

        // the search box keeps the movies whose names match
        (all.binding as ToolbarRecyclerBinding).includedBinding.searchInput.setText("road")
        assertTrue(catalog.loop(5) { all.movieAdapter.itemCount == 1 })
    }
}
