/*
 * Builds the details screen straight from an intent like the one the home's movie row sends, with
 * the movie serialized to JSON under "data", and polls the main looper until the stub's details
 * are bound. It checks the drawn Play card by rendering it to a bitmap, marks the movie as a
 * favourite and waits for UserPrefs to hold it, opens the favourites see-all screen to find the
 * movie there, and finally taps Play to check the stream URL and extras handed to the player.
 * setUp starts a fresh stub and tearDown stops it.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.movieDetails

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import app.databinding2.BaseMovieDetailsBinding
import app.model.LiveItem
import app.movie.details.cardPlay
import com.google.gson.Gson
import com.jalmera.masteriptv.metadata.MetadataSecrets
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
import android.view.ViewGroup
import android.widget.ImageView
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies.AllMoviesActivity
import org.koin.core.context.GlobalContext
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.iptv.IptvStubServer
import testsupport.StubSession
import testsupport.Ui

/** The movie details screen, opened as the home's movie row opens it, shows the movie from the IPTV stub, keeps it as a favourite (the home's Favourites see-all lists it) and plays it. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        stub = StubSession.start()
        // no metadata key: the lookup is skipped
        MetadataSecrets::class.java.getDeclaredField("runtimeTmdbApiKey").apply { isAccessible = true }.set(null, "")
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun loadsTheMovieAndPlaysIt() {
        // The seven strings fill LiveItem in constructor order; 501 matches the id extra and the
        // file name in the play URL checked at the end.
        val movie = LiveItem("Fast Road", "1700001000", "501", "", "7.1", "10", "Action")
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("id", 501).putExtra("rate", "7.1").putExtra("data", Gson().toJson(movie))
        val activity = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        val binding = activity.binding as BaseMovieDetailsBinding
        // Up to 100 rounds of 100 ms looper time plus a 30 ms real sleep, giving work off the main
        // thread time to finish; it stops once the root is visible and the details are bound.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (binding.root.visibility == View.VISIBLE && binding.movieDetails != null) break
            Thread.sleep(30)
        }
        assertEquals(listOf("Fast Road", "A road, fast."), listOf(binding.nameText, binding.plotText).map { it.text.toString() })
        assertTrue(binding.nameText.isShown && binding.plotText.width > 0)
        // the Play card's icon is drawn apart from the card's own colour
        val icon = ((binding.cardPlay.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView).apply { assertTrue(Ui.laidOut(this)) }
        // pixel reads the card's own drawing at the icon's centre, which must differ from the
        // card's background colour.
        assertNotEquals(binding.cardPlay.cardBackgroundColor.defaultColor, pixel(binding.cardPlay, icon))

        // The favourite view is found by its id as it stands.
        val favourite = activity.findViewById<View>(R.id.id_7f0b017b)
        tap(favourite)
        val prefs = GlobalContext.get().get<UserPrefs>()
        // Waits, up to 100 rounds, for the favourite to reach the prefs before the icon's colour
        // is checked.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (prefs.getFavoriteMovies().isNotEmpty()) break; Thread.sleep(20) }
        // now a favourite, its icon takes the theme colour (the Play card's), as opening a favourite tints it
        assertTrue(Ui.await(5) { binding.playImage.takeIf { pixel(favourite, it) == binding.cardPlay.cardBackgroundColor.defaultColor } } != null)
        // the home's Favourites "see all", as HomeFragment opens it
        val all = Robolectric.buildActivity(AllMoviesActivity::class.java, Intent(activity, AllMoviesActivity::class.java)
            .putExtra("title", "Favourite").putExtra("type", "favourite").putExtra("id", "01")).setup().get()
        // Up to 50 rounds, until the grid has at least one card.
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (all.binding.itemRecycler.childCount > 0) break; Thread.sleep(20) }
        // texts gathers every TextView under each card; only "Fast Road" entries are kept, and
        // exactly one must be there.
        assertEquals(listOf("Fast Road"), (0 until all.binding.itemRecycler.childCount).flatMap { texts(all.binding.itemRecycler.getChildAt(it)) }.filter { it == "Fast Road" })

        tap(binding.cardPlay)
        val started = shadowOf(activity).nextStartedActivity
        // The play URL is the stub base, then /movie/demo/demo123/, then the id 501 with .mp4.
        assertEquals(stub.url() + "/movie/demo/demo123/501.mp4", started.getStringExtra("url"))
        assertEquals(listOf("Fast Road", "movie", 501), listOf(started.getStringExtra("title"), started.getStringExtra("type"), started.getIntExtra("id", 0)))
    }

    /** The colour drawn at the middle of [icon] inside [card]. */
    private fun pixel(card: View, icon: View): Int {
        // Renders the whole card into an off-screen ARGB bitmap so the colour actually drawn can
        // be read.
        val drawn = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(drawn))
        // Moves the icon's rect from screen coordinates into the bitmap's: an icon at (120, 340)
        // in a card at (100, 300) gives a rect starting at (20, 40).
        val middle = Ui.rect(icon).apply { offset(-Ui.rect(card).left, -Ui.rect(card).top) }
        return drawn.getPixel(middle.centerX(), middle.centerY())
    }

    /**
     * Fails the test on a view that isn't shown or has zero size, instead of clicking it anyway.
     */
    private fun tap(view: View) {
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /**
     * Walks the view tree depth first, adding each TextView's text in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
