/*
 * Checks the series "see all" screen opened as continue watching, under Robolectric against a
 * local IPTV stub. The tests mark series as watched in UserPrefs, open AllSeriesActivity with type
 * watched and id 02, and read back the texts drawn in each grid row. The first test expects
 * exactly the watched series. The second rebuilds the activity while the sort dialog is open, then
 * picks an order in the restored dialog and expects the grid to re-sort.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.showAll.series

import android.content.Intent
import android.os.Looper
import app.model.SeriesItem
import app.playback.UserPrefs
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer
import testsupport.StubSession
import testsupport.Ui

/** The home's continue-watching series "see all": it lists the series the account watched, not a category "02". */
@RunWith(RobolectricTestRunner::class)
class AllSeriesActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so each test runs against its own stub.
     */
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = StubSession.start() }

    @After
    fun tearDown() = stub.stop()

    /**
     * Opens the screen with the extras continue watching uses; setup().visible() attaches it so
     * rows are laid out and their texts are collected.
     */
    private fun watchedList() = Robolectric.buildActivity(AllSeriesActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AllSeriesActivity::class.java)
        .putExtra("title", "Continue watching").putExtra("type", "watched").putExtra("id", "02")).setup().visible()

    /**
     * Polls up to 50 rounds until the grid has at least count children; it returns even if fewer
     * arrive, and for each child gives the texts of its laid-out TextViews in depth-first order.
     */
    private fun rows(all: AllSeriesActivity, count: Int): List<List<String>> {
        val list = all.binding.recyclerView
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (list.childCount >= count) break; Thread.sleep(20) }
        fun texts(v: android.view.View): List<String> = when (v) {
            is android.widget.TextView -> if (Ui.laidOut(v)) listOf(v.text.toString()) else emptyList()
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    @Test
    fun theContinueWatchingSeeAllListsTheWatchedSeries() {
        // Marks Office Days as watched in the UserPrefs that Koin supplies to the app.
        UserPrefs.setSeriesWatched(GlobalContext.get().get(), SeriesItem("Office Days", "701", "", "7.5", "1", "", null, false, true), true)
        val rows = rows(watchedList().get(), 1)
        assertEquals(1, rows.size)
        assertEquals(true, rows[0].contains("Office Days"))
    }

    @Test
    fun anOrderPickedAfterTheScreenTurnedStillSortsTheGrid() {
        // The two series differ in the sixth field, 1700000000 here and 1700009000 for Night
        // Shift; in the default order Night Shift comes first.
        UserPrefs.setSeriesWatched(GlobalContext.get().get(), SeriesItem("Office Days", "701", "", "7.5", "1", "1700000000", null, false, true), true)
        UserPrefs.setSeriesWatched(GlobalContext.get().get(), SeriesItem("Night Shift", "702", "", "8", "1", "1700009000", null, false, true), true)
        val controller = watchedList()
        assertEquals(true, rows(controller.get(), 2)[0].contains("Night Shift"))
        Ui.tap(controller.get().binding.toolbar.filterButton)
        // the screen turns with the sort dialog open; the rebuilt dialog takes the pick (oldest first)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("SeriesSortDialog") as androidx.fragment.app.DialogFragment
        val choices = (sheet.dialog as androidx.appcompat.app.AlertDialog).listView
        // performItemClick at position 1 fires the list's click listener; Office Days, the smaller
        // value, must then lead, proving the rebuilt dialog reaches the new activity.
        choices.performItemClick(choices.adapter.getView(1, null, choices), 1, 1L)
        assertEquals(true, rows(controller.get(), 2)[0].contains("Office Days"))
    }
}
