/*
 * Enqueues one movie and one episode through the Koin-provided DownloadController, then opens
 * DownloadListActivity and reads titles from its adapter's current list for each tab. A poller
 * re-emits every second, so the main looper is advanced by simulated time in 1000 ms steps with
 * short real sleeps between them. Tapping a row's play icon toggles pause and resume, and delete
 * empties the list so the logo shows. A stub session runs for each test.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.downloadList

import android.content.Intent
import android.os.Looper
import android.view.View
import app.download.list.DownloadListAdapterBundle
import app.databinding2.DownloadItemBinding
import androidx.databinding.DataBindingUtil
import app.databinding2.MainTabsBinding
import app.download.DownloadController
import app.download.DownloadEnqueuer
import app.download.EpisodeKind
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import stubs.iptv.IptvStubServer
import testsupport.StubSession
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The downloads screen lists the account's downloads by tab (movies, episodes) with their state; a row pauses, resumes and deletes its download. */
@RunWith(RobolectricTestRunner::class)
class DownloadListActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = StubSession.start() }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun listsMoviesAndEpisodesByTab() {
        val repository = GlobalContext.get().get<DownloadController>()
        runBlocking {
            // The trailing () runs each enqueuer; runBlocking returns only after both have been
            // enqueued, so the activity finds them on launch.
            DownloadEnqueuer(repository, "501", "http://127.0.0.1:1/movie/demo/demo123/501.mp4", EpisodeKind.MOVIE, "Fast Road", null, null, null)()
            DownloadEnqueuer(repository, "9011", "http://127.0.0.1:1/series/demo/demo123/9011.mp4", EpisodeKind.EPISODE, "Pilot", null, null, null)()
        }
        val activity = Robolectric.buildActivity(DownloadListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DownloadListActivity::class.java)).setup().get()
        val binding = activity.binding as MainTabsBinding
        // the poller emits every second: the main looper never idles, so it is driven by time
        // (each tick syncs on the IO threads first: real time is given too)
        fun shown(): List<String> {
            val adapter = binding.recycler.adapter as DownloadListAdapterBundle
            // Snapshot of the list before time is advanced. The loop stops once the list is
            // non-empty and differs from it, which catches the refresh after a tab switch.
            val before = adapter.currentList
            // At most 50 rounds: 50 s of looper time and about 2.5 s of real sleep. The method
            // then returns whatever is listed.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
                if (adapter.currentList.isNotEmpty() && adapter.currentList != before) break
                Thread.sleep(50)
            }
            return adapter.currentList.map { it.title }
        }
        assertEquals(listOf("Fast Road"), shown())
        assertEquals(View.GONE, binding.logo.visibility)
        // Tab index 1 holds episodes and index 0 holds movies.
        binding.tabs.selectTab(binding.tabs.getTabAt(1))
        assertEquals(listOf("Pilot"), shown())
        binding.tabs.selectTab(binding.tabs.getTabAt(0))
        assertEquals(listOf("Fast Road"), shown())

        // Fetched anew on each call, because rebinding can replace the first child view.
        fun row(): DownloadItemBinding = DataBindingUtil.getBinding(binding.recycler.getChildAt(0))!!
        fun tap(view: View, until: () -> Boolean) {
            // Requires the icon to be shown and laid out, so a hidden button cannot pass through
            // performClick alone.
            org.junit.Assert.assertTrue(view.isShown && view.width > 0)
            view.performClick()
            // The same time-driven loop, ended early by [until]; it does not fail on timeout, and
            // the following assert checks the outcome.
            for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); if (until()) break; Thread.sleep(50) }
        }
        // Status text before pausing; after resuming, the row must show the same text again.
        val running = row().statusText.text.toString()
        // The childCount check keeps row() from reading a missing child while the list rebinds.
        tap(row().playIcon) { binding.recycler.childCount > 0 && row().statusText.text.toString() == "PAUSED" }
        assertEquals("PAUSED", row().statusText.text.toString())
        tap(row().playIcon) { binding.recycler.childCount > 0 && row().statusText.text.toString() != "PAUSED" }
        assertEquals(running, row().statusText.text.toString())
        // Deleting the only movie hides the recycler, which is expected to bring the logo back.
        tap(row().deleteIcon) { binding.recycler.visibility == View.GONE }
        assertEquals(View.VISIBLE, binding.logo.visibility)
    }
}
