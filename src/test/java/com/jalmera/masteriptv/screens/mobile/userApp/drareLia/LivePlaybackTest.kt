package com.jalmera.masteriptv.screens.mobile.userApp.drareLia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.databinding2.DrareLiaBinding
import app.player3.PlayerManager
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog

/** J14 on the phone: a News channel tapped in the category screen opens the chosen live player. */
@RunWith(RobolectricTestRunner::class)
class LivePlaybackTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() { stub = IptvStubServer.fromResource().start(0); LiveCatalog.signIn(stub) }

    @After
    fun tearDown() { PlayerManager.stop(); PlayerManager.initialized = false; stub.stop() }

    private fun idle(ms: Long = 300) {
        repeat((ms / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    private fun tap(view: View) {
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
        idle()
    }

    /** Chooses [player] as the player settings store it, taps City News (its row shows the decoded guide title) and opens the player. */
    private fun open(player: String): Intent {
        LiveCatalog.prefs.setPrefFlag(player == "exo")
        LiveCatalog.prefs.setLivePlayer(player)
        val extras = Intent().putExtra("id", "1").putExtra("title", "News").putExtra("type", "details")
        val list = LiveCatalog.launch(DrareLiaActivity::class.java, extras) {
            (it.dataBinding as DrareLiaBinding).channelList.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true
        }
        val binding = list.dataBinding as DrareLiaBinding
        idle(1000)
        val row = binding.channelList.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(row).containsAll(listOf("City News", "City Live")))
        tap(row)
        tap(binding.actionButton)
        return shadowOf(list).nextStartedActivity
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun exoPlayerPlaysTheChannel() {
        val started = open("exo")
        assertEquals(LivePlayerActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(LivePlayerActivity::class.java, started).setup()
        idle(1000)
        assertTrue(stub.requests().contains("/live/demo/demo123/102.ts"))
        assertTrue(PlayerManager.streamInfo!!.url.endsWith("/live/demo/demo123/102.ts"))
    }

    @Test
    fun advancedPlayerRequestsTheChannel() {
        val started = open("adv")
        assertEquals(NewPlayerLiveActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(NewPlayerLiveActivity::class.java, started).setup()
        idle(1000)
        assertTrue(stub.requests().contains("/live/demo/demo123/102.ts"))
    }
}
