/*
 * Checks the series details screen under Robolectric against a local IPTV stub that serves two
 * seasons. After the stub is started and a field is set by reflection, the activity is built with
 * the extras the home row sends. The test polls until the season tabs and episode list are filled,
 * and checks that the first row draws its whole title and a one-line genre. It then switches to
 * season 2, starts its episode from the row and from the Play card, and marks the series as a
 * favourite.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SeriesDetailsBinding
import com.jalmera.masteriptv.metadata.MetadataSecrets
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.jalmera.masteriptv.R
import org.robolectric.annotation.GraphicsMode
import testsupport.Ui
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer
import testsupport.StubSession

/** The series details screen, opened as the home's series row opens it, shows the seasons and episodes from the IPTV stub and plays an episode. */
@RunWith(RobolectricTestRunner::class)
class SeriesDetailsActivityTest {

    /**
     * Started in setUp and stopped in tearDown; url() is the base of the expected episode URLs.
     */
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        stub = StubSession.start()
        // isAccessible lets the test overwrite runtimeTmdbApiKey; passing null as the target works
        // only because the field is static.
        MetadataSecrets::class.java.getDeclaredField("runtimeTmdbApiKey").apply { isAccessible = true }.set(null, "")
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsSeasonsAndPlaysAnEpisode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity::class.java)
            .putExtra("id", 701).putExtra("rate", "7.5").putExtra("data", """{"name":"Office Days","seriesId":"701"}""")
        val activity = Robolectric.buildActivity(SeriesDetailsActivity::class.java, intent).setup().get()
        val binding = activity.binding as SeriesDetailsBinding
        fun episodes(): RecyclerView.Adapter<*>? = binding.castList.adapter
        // Waits until the stub's two seasons become two tabs and season 1's two episodes fill the
        // list, for at most 100 rounds; the asserts after the loop report a timeout.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (binding.tabLayout.tabCount == 2 && episodes()?.itemCount == 2) break
            Thread.sleep(30)
        }
        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals(2, episodes()?.itemCount)
        // the first episode's row draws its whole title, and its genre on one line
        val first = binding.castList.getChildAt(0)
        // Returns the text of each drawn line; it first asserts that the layout fits within the
        // view's height, so no line is clipped.
        fun drawnLines(id: Int) = first.findViewById<TextView>(id).let { t ->
            assertTrue(Ui.laidOut(t) && t.layout.height <= t.height)
            (0 until t.layout.lineCount).map { t.text.substring(t.layout.getLineStart(it), t.layout.getLineEnd(it)) }
        }
        // Joining the lines gives the full title only if no characters were cut or ellipsized.
        assertEquals("Office Days - S01E01 - Monday", drawnLines(R.id.title).joinToString(""))
        // The genre must be drawn as exactly one line with this text, leading separator included.
        assertEquals(listOf(" || Comedy"), drawnLines(R.id.genre))
        // Selecting the second tab loads season 2, which has a single episode.
        binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, episodes()?.itemCount)

        val row = binding.castList.getChildAt(0)
        org.junit.Assert.assertTrue(row.isShown && row.height > 0)
        // The click starts the player; nextStartedActivity removes that intent from Robolectric's
        // queue, so every started intent is read only once.
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // Episode 7021 of season 2 uses the mkv container, and the URL carries that extension.
        assertEquals(stub.url() + "/series/demo/demo123/7021.mkv", started.getStringExtra("url"))
        assertEquals(listOf("series", "2"), listOf(started.getStringExtra("type"), started.getStringExtra("season")))

        // the labelled Play card plays the season's first episode; the Favourite card marks the series
        assertTrue(Ui.shown(binding.playCard, "Play") != null)
        Ui.tap(binding.playCard)
        // Season 2 is still selected, so Play starts its first episode, 7021.
        assertEquals(stub.url() + "/series/demo/demo123/7021.mkv", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        assertTrue(Ui.shown(binding.favoriteCard, "Favourite") != null)
        // The header's colour filter before the tap; marking the series is expected to change it,
        // which the loop below polls for up to 50 rounds.
        val unmarked = binding.headerImage.colorFilter
        Ui.tap(binding.favoriteCard)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (binding.headerImage.colorFilter != unmarked) break
            Thread.sleep(30)
        }
        assertTrue(binding.headerImage.colorFilter != unmarked)
    }
}
