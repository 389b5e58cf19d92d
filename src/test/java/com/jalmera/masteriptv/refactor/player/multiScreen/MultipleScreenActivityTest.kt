/*
 * Runs MultipleScreenActivity under Robolectric against an IPTV stub that setUp starts on a free
 * port before each test, with LiveCatalog signing in to it and launching the screen. Each test
 * answers the layout dialog held in DialogHolder by clicking the one-screen option, then taps the
 * first pane's close button, which starts FilterPlaylistActivity for a result. The first test
 * feeds a result back and checks what player one loads. The second launches the picker itself and
 * checks that its first cell shows the whole channel name.
 */
package com.jalmera.masteriptv.refactor.player.multiScreen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di2.DownloadRepository
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.R
import dialogs.DialogHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog

/** Multi-screen as the More tab opens it: pick one screen, add a channel through the playlist picker. */
@RunWith(RobolectricTestRunner::class)
class MultipleScreenActivityTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = IptvStubServer.fromResource().start(0); LiveCatalog.signIn(stub) }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun theChannelPickedForScreenOnePlaysThere() {
        val activity = LiveCatalog.launch(MultipleScreenActivity::class.java) { true }
        DialogHolder.dialog!!.findViewById<View>(R.id.exo_media_per_player_name_one).performClick()
        // one screen: the other three panes are hidden
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.secondScreen, R.id.thirdScreen, R.id.fourthScreen).map { activity.findViewById<View>(it).visibility })
        activity.closeOneButton!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FilterPlaylistActivity::class.java.name, picker.intent.component!!.className)
        // receiveResult later finds this request by the same intent, so the result reaches the
        // handler registered for code 101.
        assertEquals(101, picker.requestCode)
        // The stream id goes back as a string extra, not a number.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("stream_id", "101"))
        // The expected URI is computed with m_2.u from the same prefs and stream id, so the test
        // follows whatever that call builds.
        assertEquals(m_2.u(LiveCatalog.prefs, "101"), activity.playerOne!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as drawn
    fun thePickersCellsShowTheChannelsWholeName() {
        // the lists the home screen's load leaves in the shared repository
        val repository = GlobalContext.get().get<DownloadRepository>()
        // runBlocking completes both loads before the screen opens, so the repository already
        // holds rows when the picker reads it.
        runBlocking {
            repository.loadLiveStreams(true)
            repository.loadChannels(true)
        }
        val activity = LiveCatalog.launch(MultipleScreenActivity::class.java) { true }
        DialogHolder.dialog!!.findViewById<View>(R.id.exo_media_per_player_name_one).performClick()
        activity.closeOneButton!!.performClick()
        // The picker is launched from the intent the multi-screen activity started, and waits
        // until its result list has at least one child.
        val picker = LiveCatalog.launch(FilterPlaylistActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent) {
            it.findViewById<RecyclerView>(R.id.resultList).childCount > 0 }
        val title = picker.findViewById<RecyclerView>(R.id.resultList).getChildAt(0).findViewById<TextView>(R.id.posterTitle)
        assertEquals("World News 24", title.text.toString())
        val lines = title.layout
        // This passes only if the title is shown, its last line ends at the end of the text so
        // nothing lies past it, no line is wider than the view, and the view is at least as tall
        // as the text layout.
        assertEquals(true, title.isShown && lines.getLineEnd(lines.lineCount - 1) == title.text.length &&
            (0 until lines.lineCount).all { lines.getLineWidth(it) <= title.width } && title.height >= lines.height)
    }
}
