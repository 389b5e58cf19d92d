/*
 * Runs the catalog sync of the SyncedCatalog rule under Robolectric with the television qualifier
 * and checks that it starts TvHomeActivity. The home is then built from that intent and its name,
 * days left, initial focus and cards are checked. Each card must hold one shown TextView with the
 * expected label and, when clicked, start the screen whose class name ends in the expected package
 * and class.
 */
package com.jalmera.masteriptv.screens.tv.ui.home

import app.databinding2.TvHomeBinding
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

/** The TV home, opened by the catalog sync against the IPTV stub, and the screens its cards open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvHomeActivityTest {

    @get:Rule
    val catalog = SyncedCatalog()

    @Test
    fun theSyncOpensTheHomeWhoseCardsOpenTheirScreens() {
        val started = catalog.sync()
        assertEquals(TvHomeActivity::class.java.name, started?.component?.className)
        val home = Robolectric.buildActivity(TvHomeActivity::class.java, started).setup().visible().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val b = home.binding as TvHomeBinding

        assertEquals("Demo TV", b.appName.text.toString())
        // The expected count is the seconds from now to 1893456000, rounded up to whole days: with
        // 90000 seconds left, (90000 + 86399) / 86400 = 2.
        val days = (1893456000L - System.currentTimeMillis() / 1000 + 86399) / 86400
        assertEquals("$days days left", b.date.text.toString())
        assertTrue(b.btnLive.hasFocus())
        // each card, laid out with its label, opens its screen
        val cards = listOf(Triple(b.btnMovies, "Movies", "movies.BraneTraActivity"), Triple(b.btnSeries, "Series", "series.SeriesTvActivity"),
            Triple(b.btnLive, "Live TV", "live.LiveTvActivity"), Triple(b.btnSearch, "Search", "search.SearchTvActivity"),
            Triple(b.btnAccount, "User Info", "userInfo.UserInfoTvActivity"), Triple(b.btnMore, "Settings", "setting.TvSettingActivity"),
            Triple(b.btnReplay, "Catch Up", "catchUp.CatchUpTvActivity"), Triple(b.btnReload, "Reload", "loadData.LoadDataActivity"))
        for ((card, label, screen) in cards) {
            // single() fails if a card's direct children hold no TextView or more than one.
            val text = (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<android.widget.TextView>().single()
            assertEquals(label, text.text.toString())
            assertTrue(card.isShown && card.width > 0 && card.height > 0 && text.isShown && text.width > 0)
            card.performClick()
            // Only the last two dot-separated parts are compared:
            // ...ui.category.movies.BraneTraActivity gives movies.BraneTraActivity.
            assertEquals(screen, shadowOf(home).nextStartedActivity?.component?.className?.split(".")?.takeLast(2)?.joinToString("."))
        }
    }
}
