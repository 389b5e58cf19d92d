/*
 * Checks MovieViewModel against an in-memory Room database filled through ItemMerger. Three movies
 * are merged, The Matrix and Heat in category 5 and Matrix Reloaded in 6, and the view model reads
 * them through a ContentRepository built from that database's DAOs. The test checks that load
 * narrows to one category or takes all of them, that filter narrows by name ignoring case, and
 * that the filter text survives a later load.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies

import androidx.room.Room
import app.db.items.ItemMerger
import app.di2.ContentRepository
import app.model.LiveItem
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.dataBase.DataBaseManger_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MovieViewModelTest {
    /**
     * Each test instance gets its own in-memory database, so no rows carry over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DataBaseManger::class.java)
        .build() as DataBaseManger_Impl

    @Test
    fun loadsOneCategoryOrAllAndTheSearchTextNarrowsByName() = runBlocking {
        ItemMerger.mergeMovies(db.getEpisodeDao(), arrayListOf(listOf(
            LiveItem("The Matrix", "1600000000", "21", "", "7", "5", "Cinema"),
            LiveItem("Matrix Reloaded", "1700000000", "22", "", "6", "6", "Cinema"),
            LiveItem("Heat", "1650000000", "23", "", "8", "5", "Cinema"))))
        val viewModel = MovieViewModel(
            ContentRepository(db.getCategoryDao(), db.getLiveDao(), db.getEpisodeDao(), db.getChannelDao(), db.getPlaylistDao()))

        // Category 5 holds The Matrix and Heat; Matrix Reloaded is in 6, so it is left out.
        viewModel.load("me", "server", categoryId = 5)
        assertEquals(setOf("The Matrix", "Heat"), viewModel.filteredMovies.value!!.map { (it as LiveItem).name }.toSet())
        // moviesLoading must be back to false once the load has finished.
        assertEquals(false, viewModel.moviesLoading.value)

        // Matching ignores case, so "MATRIX" keeps The Matrix and drops Heat.
        viewModel.filter("MATRIX")
        assertEquals(listOf("The Matrix"), viewModel.filteredMovies.value!!.map { (it as LiveItem).name })

        // the search text stays while another list loads
        viewModel.load("me", "server")
        // Loading every category with "MATRIX" still set gives both Matrix titles and leaves out
        // Heat.
        assertEquals(setOf("The Matrix", "Matrix Reloaded"), viewModel.filteredMovies.value!!.map { (it as LiveItem).name }.toSet())
    }
}
