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
        val home = Robolectric.buildActivity(TvHomeActivity::class.java, started).setup().get()
        val b = home.binding as TvHomeBinding

        assertEquals("Demo TV", b.appName.text.toString())
        val days = (1893456000L - System.currentTimeMillis() / 1000 + 86399) / 86400
        assertEquals("$days days left", b.date.text.toString())
        assertTrue(b.btnLive.isFocusableInTouchMode)
        // each card opens its screen
        val cards = listOf(b.btnMovies to "movies.BraneTraActivity", b.btnSeries to "series.SeriesTvActivity",
            b.btnLive to "live.LiveTvActivity", b.btnSearch to "search.SearchTvActivity",
            b.btnAccount to "userInfo.UserInfoTvActivity", b.btnMore to "setting.TvSettingActivity",
            b.btnReplay to "catchUp.CatchUpTvActivity", b.btnReload to "loadData.LoadDataActivity")
        for ((card, screen) in cards) {
            card.performClick()
            assertEquals(screen, shadowOf(home).nextStartedActivity?.component?.className?.split(".")?.takeLast(2)?.joinToString("."))
        }
    }
}
