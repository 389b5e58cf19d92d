/*
 * Drives NewLoginActivity under Robolectric with the servers from LoginStubs. logIn fills the
 * form, taking the user name from the clipboard and the server from its argument, taps login and
 * returns without waiting, so each test then awaits the started screen or dialog. A full stub URL
 * logs in directly. The code multi instead opens a host-choice dialog, and tapping a host there
 * completes the login.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import android.content.ClipData
import android.content.ClipboardManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.NewLoginBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs.Companion.await
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Ui

/** On the phone: user, password and server; a provider code with can_select_dns opens the host picker. */
@RunWith(RobolectricTestRunner::class)
class NewLoginActivityTest {
    private val stubs = LoginStubs()

    @After
    fun stop() = stubs.stop()

    private fun logIn(server: String): NewLoginActivity {
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        val form = activity.screenBinding as NewLoginBinding
        // the user name comes from the clipboard through the paste button
        activity.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("user", "demo"))
        // The clip must be set before the paste button is tapped, since that tap is the only way
        // the user name field gets filled here.
        Ui.tap(form.btnPaste)
        form.editPassword.setText("demo123")
        form.serverUrlInput.setText(server)
        Ui.tap(form.btnLogin)
        return activity
    }

    @Test
    fun theStubsUrlLogsInAndOpensTheCatalogSync() {
        val activity = logIn(stubs.iptv.url())
        val sync = await { shadowOf(activity).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
        assertEquals(true, sync?.getBooleanExtra("accountValidated", false))
        // The stored current user carries the pasted name.
        assertEquals("demo", activity.userPrefs.getCurrentUser()?.userName)
    }

    @Test
    fun aProviderThatLetsTheUserChooseListsItsHosts() {
        val activity = logIn("multi")
        // The loading dialog is excluded, so await waits for the host picker itself rather than
        // the spinner shown during the request.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it != activity.loadingDialog } }!!
        // Two entries, one per host the multi provider is expected to list.
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.id_7f0b055f).adapter?.itemCount)
        assertEquals("Auto", Ui.labelOf(dialog.findViewById(R.id.id_7f0b012c)))
        // the hosts are listed by name, and the one tapped logs in
        Ui.tapHolder(Ui.shown(dialog.window!!.decorView, "Server 2")!!)
        val sync = await { shadowOf(activity).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
    }
}
