/*
 * Tests the TV list of saved accounts under Robolectric with the television qualifier. Before each
 * test two accounts are saved through AccountRepository, second first and demo last. The demo
 * account is then made the current server and given a user model read straight from the player_api
 * endpoint with the same credentials. open builds the activity, drains the main looper and returns
 * its RecyclerView. The row and options helpers check layout before they click, and options
 * returns the options dialog's binding, through which the tests reach its three cards.
 */
package com.jalmera.masteriptv.screens.tv.auth

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.GlassDialogBaseBinding3
import app.databinding2.RecyclerBinding
import com.google.gson.Gson
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs.Companion.await
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.widget.TextView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.AccountRepository
import testsupport.Ui

/** On a TV: the saved accounts: the current one reopens the home, another logs in, the last row adds one, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class UserListTvActivityTest {
    private val stubs = LoginStubs()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Builds a ServerDetailsDataModel from JSON with one host, Main, set to the stubs URL, so both
     * accounts log in against the same endpoint.
     */
    private fun server(name: String, code: String) =
        Gson().fromJson("""{"name":"$name","code":"$code","hosts":{"Main":"${stubs.iptv.url()}"},"colors":{"Theme":"#E53935"}}""", ServerDetailsDataModel::class.java)
    private val current = SaveUserItem("demo", "demo", "demo123", "Demo TV", server("Demo TV", "demo"), stubs.iptv.url(), providerCode = "demo")

    @Before
    fun saveTwoAccounts() {
        val accounts = AccountRepository(app)
        accounts.saveAccount(SaveUserItem("second", "demo", "demo123", "Multi Host TV", server("Multi Host TV", "multi"), stubs.iptv.url(), providerCode = "multi"), app)
        accounts.saveAccount(current, app)
        // switchServer and setUser together make the demo account the logged-in one without going
        // through the login screen.
        accounts.switchServer(stubs.iptv.url(), current.serverDetails!!, app)
        accounts.userPrefs.setUser(Gson().fromJson(URL(stubs.iptv.url() + "/player_api.php?username=demo&password=demo123").readText(), UserDataModel::class.java))
    }

    @After
    fun stop() = stubs.stop()

    private fun open(): Pair<UserListTvActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(UserListTvActivity::class.java).setup().visible().get()
        // Draining the main looper lets the adapter bind its rows before the tests look them up by
        // position.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to (activity.binding as RecyclerBinding).recyclerUser
    }

    /** Row [i] as the list lays it out, side by side with the others, named. */
    private fun RecyclerView.row(i: Int): View = layoutManager!!.findViewByPosition(i)!!.also {
        // A row must be shown, have width, end inside the list's right edge and carry a non-empty
        // name, so a row laid out off screen or unnamed fails before it is clicked.
        assertTrue(it.isShown && it.width > 0 && it.right <= width && it.findViewById<TextView>(R.id.name_text).text.isNotEmpty())
    }

    /** The options of the account in [row] (delete, log in, details). */
    private fun RecyclerView.options(row: Int): GlassDialogBaseBinding3 {
        row(row).performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        // The dialog's data binding is recovered from a view found by id, which gives the tests
        // named access to its cards.
        return DataBindingUtil.findBinding(dialog.findViewById<View>(R.id.id_7f0b015f))!!
    }

    @Test
    fun theLastRowAddsTheCurrentReopensTheHomeAnotherLogsIn() {
        val (activity, list) = open()
        // Three rows: the two saved accounts, second at 0 and demo at 1, plus the last row, which
        // opens the login screen.
        assertEquals(3, list.adapter?.itemCount)
        list.row(2).performClick()
        assertEquals(NewLoginTvActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        list.row(1).performClick()
        assertEquals(TvHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Log in on row 0 switches to the other account; after the sync, the current user's server
        // name must be Multi Host TV.
        list.options(0).thirdCard.performClick()
        val sync = await { shadowOf(activity).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
        assertEquals("Multi Host TV", activity.userPrefs.getCurrentUser()?.serverName)
    }

    @Test
    fun eachOptionShowsItsLabelAndTheCredentialsShowTheAccount() {
        val (_, list) = open()
        val options = list.options(0)
        // The cards are read third, second, first, matching the labels in that order.
        assertEquals(listOf("Log in", "Credentials", "Delete"), listOf(options.thirdCard, options.secondCard, options.firstCard).map { Ui.labelOf(it) })
        Ui.tap(options.secondCard)
        val details = ShadowDialog.getLatestDialog().findViewById<View>(R.id.id_7f0b0141)
        // Only the first word of the details label is compared, so whatever follows the first
        // space is ignored.
        assertEquals("second", Ui.labelOf(details)?.substringBefore(" "))
        assertTrue(Ui.laidOut(details.findViewById(R.id.id_7f0b071f)) && details.findViewById<TextView>(R.id.id_7f0b071f).text.contains("Multi Host TV"))
        assertEquals("Close", Ui.labelOf(details.findViewById(R.id.id_7f0b0721)))
    }

    @Test
    fun deletingAnotherAccountKeepsTheSession() {
        val (activity, list) = open()
        list.options(0).firstCard.performClick()
        // Deletion is polled until one user is left, and that user must be the Demo TV account;
        // with no activity started and the current user still demo, the session survives.
        assertEquals(listOf("Demo TV"), await { activity.userPrefs.getUsers().takeIf { it.size == 1 } }?.map { it.serverName })
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("demo", activity.userPrefs.getUser()?.user_info?.username)
    }
}
