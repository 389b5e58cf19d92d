/*
 * Follows a movie and a series into MediaDetailsActivity under Robolectric with the television
 * qualifier. Every screen is built from the intent the previous one started, over the catalog
 * synced at the start. open builds the details screen and polls until a caller's condition holds.
 * The test plays a movie from the Action grid, then goes from the home through the Series
 * categories to a series and its episodes. Finally it sets both as favourites, reopens them to
 * check the saved icon, and checks the favourite series tab and two movie lists.
 */
package com.jalmera.masteriptv.screens.tv.ui.mediaDetails

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import app.mediadetails.callbacks.favBtn
import app.mediadetails.callbacks.projectFinalFavourite
import app.mediadetails.callbacks.projectFinalPlay
import app.mediadetails.callbacks.projectFinalSelectEpisode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ActivitySeriesTvBinding
import app.databinding2.TvHomeBinding
import app.databinding2.recyclerMovies
import app.databinding2.recyclerSeries
import app.model.SeriesItem
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import databinding.ToolbarRecyclerBinding
import testsupport.SyncedCatalog
import testsupport.Ui
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a TV: the details screen, reached from a category's movie grid, plays the movie and, reached from the home's series category, opens the series' episodes; a favourite set there shows when they open again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MediaDetailsActivityTest {

    @get:Rule
    val catalog = SyncedCatalog()
    /**
     * A getter, so the stub is read from the rule on each use rather than captured when the test
     * instance is built.
     */
    private val stub get() = catalog.stub

    /** The laid-out rows of [list]. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }

    private fun open(intent: Intent, loaded: (MediaDetailsActivity) -> Boolean): MediaDetailsActivity {
        val activity = Robolectric.buildActivity(MediaDetailsActivity::class.java, intent).setup().visible().get()
        // Up to 100 rounds, each advancing the looper 100 ms and sleeping 30 ms: about 10 s of
        // looper time and 3 s of wall time to satisfy loaded. If it never holds, the screen is
        // returned anyway and the caller's asserts fail.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (loaded(activity)) break
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle() // the texts just set are laid out
        return activity
    }

    @Test
    fun playsAMovieAndOpensASeriesEpisodes() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val synced = catalog.sync()
        // Fast Road's card in the Action grid opens its details
        val movies = Robolectric.buildActivity(AllTvMoviesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AllTvMoviesActivity::class.java).putExtra("id", "10")).setup().visible().get()
        val movieRows = (movies.binding as ToolbarRecyclerBinding).recyclerMovies
        // The Action grid, opened directly with id 10, must lay out two cards before one is picked
        // by label.
        assertTrue(catalog.loop { rows(movieRows).size == 2 })
        rows(movieRows).first { Ui.labelOf(it.findViewById(R.id.label_text)) == "Fast Road" }.performClick()
        val movie = open(shadowOf(movies).nextStartedActivity) { it.movieDetails != null }
        movie.binding.titleText.apply { assertTrue(isShown && height > 0 && text.toString() == "Fast Road") }
        // The play button must be laid out with a size before it is clicked.
        movie.binding.projectFinalPlay.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        val player = shadowOf(movie).nextStartedActivity
        // The play button passes the stream URL in the url extra, built from the stub URL, the
        // credentials and Fast Road's id 501 with .mp4.
        assertEquals(stub.url() + "/movie/demo/demo123/501.mp4", player.getStringExtra("url"))

        // the home's Series card, the Comedy category, its one series
        val home = Robolectric.buildActivity(TvHomeActivity::class.java, synced).setup().get()
        (home.binding as TvHomeBinding).btnSeries.performClick()
        // categories stays in use after the series is opened, because its tvLive tab is clicked at
        // the end.
        val categories = Robolectric.buildActivity(SeriesTvActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        val categoryRows = (categories.binding as ActivitySeriesTvBinding).recyclerSeriesCategory
        assertTrue(catalog.loop { rows(categoryRows).size == 2 })
        // down from the back button the remote reaches the first filter, which shows that it has the focus
        val filter = Ui.press(categories, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals((categories.binding as ActivitySeriesTvBinding).layoutHeader.root.findViewById<View>(R.id.tvAll), filter)
        assertTrue(filter!!.background?.isStateful == true && android.R.attr.state_focused in filter.background.state)
        rows(categoryRows).first { it.findViewById<TextView>(R.id.category_title).text.toString() == "Comedy" }.performClick()
        val grid = Robolectric.buildActivity(AllTvSeriesActivity::class.java, shadowOf(categories).nextStartedActivity).setup().visible().get()
        val seriesRows = (grid.binding as ToolbarRecyclerBinding).recyclerSeries
        assertTrue(catalog.loop { rows(seriesRows).size == 1 })
        // Besides the one laid-out row, the adapter's data must hold only Office Days, so an extra
        // series that is not on screen is still caught.
        assertEquals(listOf("Office Days"), (grid.adapterSeries.data as List<*>).map { (it as SeriesItem).name })
        rows(seriesRows).single().performClick()
        val series = open(shadowOf(grid).nextStartedActivity) { it.seriesDetails != null }
        assertEquals("3 Episodes", series.binding.dateText.text.toString()) // two seasons, three episodes
        series.binding.projectFinalSelectEpisode.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        val episodes = shadowOf(series).nextStartedActivity
        assertEquals(ProjectFinalEpisodesActivity::class.java.name, episodes.component?.className)
        // The episodes screen gets the series id as an Int extra; 0 is the default when it is
        // missing, so 701 shows it was passed.
        assertEquals(701, episodes.getIntExtra("id", 0))
        // favourite on in the movie's and the series' details: opened again, they show it on
        val saved = { d: MediaDetailsActivity -> d.binding.favBtn.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.content_saved_filled }
        // Favourites are set on the screens built earlier. Each is then reopened from its own
        // intent, with saved as the ready check, and must show content_saved_filled.
        listOf(movie, series).forEach { it.binding.projectFinalFavourite.performClick() }
        assertTrue(listOf(movie, series).all { saved(open(it.intent, saved)) })
        // the series categories' Favourite tab lists the series; the movies' Favourite and Continue watching grids the played film
        categories.binding.root.findViewById<View>(R.id.tvLive).performClick()
        // The tvLive tab of the series categories opens AllTvSeriesActivity, which must list the
        // one favourite series.
        val favouriteSeries = Robolectric.buildActivity(AllTvSeriesActivity::class.java, shadowOf(categories).nextStartedActivity).setup().visible().get()
        assertTrue(catalog.loop { rows((favouriteSeries.binding as ToolbarRecyclerBinding).recyclerSeries).size == 1 })
        // Each of the two list ids must show exactly Fast Road, the movie both favourited and
        // played above. The id is the assert message, so a failure names the list.
        for (id in listOf("01", "02")) {
            val listed = Robolectric.buildActivity(AllTvMoviesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AllTvMoviesActivity::class.java).putExtra("id", id)).setup().visible().get()
            assertTrue(id, catalog.loop { rows((listed.binding as ToolbarRecyclerBinding).recyclerMovies).map { Ui.labelOf(it.findViewById(R.id.label_text)) } == listOf("Fast Road") })
        }
    }
}
