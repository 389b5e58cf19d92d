/*
 * Exercises UserListActivity under Robolectric with the servers from LoginStubs and two saved
 * accounts. Before each test, saveTwoAccounts stores second and then current, switches to
 * current's server, and sets the user from the stub's player_api answer, so the list shows two
 * account rows and an add row. open builds the visible activity, runs 100 ms of main-looper time
 * and returns the account list. row lays that list out at 1080 by 1920 so a holder exists for the
 * asked position. The tests cover clicking each row, deleting through the long-press options, and
 * the credentials dialog's layout.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalmera.masteriptv.R
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractChannelListBinding
import app.databinding2.GlassCardsBinding
import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs.Companion.await
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AccountRepository
import testsupport.Ui.laidOut
import testsupport.Ui.rect
import testsupport.Ui.tap

/** On the phone: the saved accounts: the current one reopens the home, another logs in, the last row adds one, delete. */
@RunWith(RobolectricTestRunner::class)
class UserListActivityTest {
    private val stubs = LoginStubs()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each account gets one host, Main, pointing at the IPTV stub, so either account logs in to
     * the same server.
     */
    private fun server(name: String, code: String) =
        Gson().fromJson("""{"name":"$name","code":"$code","hosts":{"Main":"${stubs.iptv.url()}"},"colors":{"Theme":"#E53935"}}""", ServerDetailsDataModel::class.java)
    /**
     * Both accounts share the stub's credentials and differ in name, server details and provider
     * code; as the clicks below show, second sits in row 0 and current in row 1.
     */
    private val second = SaveUserItem("second", "demo", "demo123", "Multi Host TV", server("Multi Host TV", "multi"), stubs.iptv.url(), providerCode = "multi")
    private val current = SaveUserItem("demo", "demo", "demo123", "Demo TV", server("Demo TV", "demo"), stubs.iptv.url(), providerCode = "demo")

    @Before
    fun saveTwoAccounts() {
        val accounts = AccountRepository(app)
        accounts.saveAccount(second, app)
        accounts.saveAccount(current, app)
        // switchServer makes current's server the active one; the user set next is parsed from a
        // real request to the stub.
        accounts.switchServer(stubs.iptv.url(), current.serverDetails!!, app)
        accounts.userPrefs.setUser(Gson().fromJson(URL(stubs.iptv.url() + "/player_api.php?username=demo&password=demo123").readText(), UserDataModel::class.java))
    }

    @After
    fun stop() = stubs.stop()

    private fun open(): Pair<UserListActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(UserListActivity::class.java).setup().visible().get()
        // idleFor advances the main looper's clock by 100 ms, running what the screen posts within
        // that time to fill its list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity to (activity.screenBinding as AbstractChannelListBinding).recyclerUser
    }

    private fun RecyclerView.row(i: Int): View {
        // Exact 1080 by 1920 specs, then layout, so the adapter binds the asked row before its
        // holder is looked up.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun theLastRowAddsTheCurrentReopensTheHomeAnotherLogsIn() {
        val (activity, list) = open()
        // Two account rows plus the add row.
        assertEquals(3, list.adapter?.itemCount)
        // the rows lie under the screen's title
        val title = activity.findViewById<TextView>(R.id.id_7f0b0729)
        assertTrue(laidOut(list.getChildAt(0)) && rect(list.getChildAt(0)).top >= rect(title).bottom)
        // Row 2, the add row, opens NewLoginActivity; row 1, the current account, reopens
        // MainActivity straight away without a sync.
        list.row(2).performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        list.row(1).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Row 0, the other account, logs in against the stub, so its start comes later and is
        // awaited; after it, both the current user and the server are Multi Host TV.
        list.row(0).performClick()
        val sync = await { shadowOf(activity).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
        assertEquals(true, sync?.getBooleanExtra("accountValidated", false))
        assertEquals("Multi Host TV", activity.userPrefs.getCurrentUser()?.serverName)
        assertEquals("Multi Host TV", activity.userPrefs.getServer()?.name)
        // the list, opened again, holds each account once
        val (_, again) = open()
        // Still three rows, so logging in to a saved account stored no duplicate.
        assertEquals(3, again.adapter?.itemCount)
    }

    @Test
    fun deletingAnotherAccountKeepsTheSessionDeletingTheCurrentRestartsAtTheSplash() {
        val (activity, list) = open()
        fun delete(row: Int) {
            // A long press opens the options dialog, whose first card must read Delete before it
            // is clicked.
            list.row(row).performLongClick()
            val options = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
            // The cards' binding is found from the parent of a known view in the dialog.
            val card = DataBindingUtil.getBinding<GlassCardsBinding>(options.findViewById<View>(R.id.id_7f0b015f).parent as View)!!.cardOne
            assertEquals("Delete", card.findViewById<TextView>(R.id.id_7f0b0223).text.toString())
            card.performClick()
        }
        // Row 0 is second, the account not in use.
        delete(0)
        // the list is rebuilt once the account is gone: the current account and the add row
        assertEquals(2, await { list.adapter?.itemCount?.takeIf { it == 2 } })
        assertEquals(listOf("Demo TV"), activity.userPrefs.getUsers().map { it.serverName })
        // Removing another account starts no screen and leaves the session's user in place.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("demo", activity.userPrefs.getUser()?.user_info?.username)

        // Only the current account is left in row 0, and deleting it restarts at SplashActivity.
        delete(0)
        assertEquals(SplashActivity::class.java.name, await { shadowOf(activity).nextStartedActivity }?.component?.className)
    }

    @Test
    fun theCredentialsShowEachValueBesideItsLabel() {
        val (_, list) = open()
        list.row(0).performLongClick()
        val options = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        // The options dialog's second card opens the credentials dialog.
        tap(DataBindingUtil.getBinding<GlassCardsBinding>(options.findViewById<View>(R.id.id_7f0b015f).parent as View)!!.cardTwo)
        // !== options skips the options dialog, which may still be reported as showing, and waits
        // for the newer dialog.
        val credentials = await { ShadowDialog.getLatestDialog()?.takeIf { it !== options && it.isShowing } }!!
        val labels = credentials.findViewById<TextView>(R.id.dialogLayout)
        val values = credentials.findViewById<TextView>(R.id.messageText)
        assertTrue(laidOut(labels) && laidOut(values))
        // each line of values stands right of its label, on the label's line
        assertTrue(rect(values).left >= rect(labels).right)
        fun lines(t: TextView) = (0 until t.layout.lineCount).map {
            // Each line pairs its trimmed text with the screen y of its baseline: the view's top,
            // plus its top padding, plus the line's baseline.
            t.text.substring(t.layout.getLineStart(it), t.layout.getLineEnd(it)).trim() to rect(t).top + t.totalPaddingTop + t.layout.getLineBaseline(it) }
        val rows = lines(labels).zip(lines(values))
        assertEquals(listOf("Server" to ": Multi Host TV", "Username" to ": demo", "Password" to ": demo123"), rows.map { it.first.first to it.second.first })
        // Equal baselines mean each value sits on its label's line.
        assertTrue(rows.all { it.first.second == it.second.second })
    }
}
