/*
 * Drives the TV login screen under Robolectric with the television qualifier: logIn builds a
 * visible activity, types user demo, password demo123 and a server into the three fields and
 * clicks login, and each test then polls with await for what follows. A server given as the stubs
 * URL must start LoadDataActivity and store demo as the current user. The value multi must instead
 * show a host picker whose second row, when clicked, starts the same activity.
 */
package com.jalmera.masteriptv.screens.tv.auth

import androidx.recyclerview.widget.RecyclerView
import databinding.NewLoginTvBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs.Companion.await
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.Ui

/** On a TV: user, password and server; a provider code with can_select_dns opens the host picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class NewLoginTvActivityTest {
    private val stubs = LoginStubs()

    @After
    fun stop() = stubs.stop()

    private fun logIn(server: String): NewLoginTvActivity {
        val activity = Robolectric.buildActivity(NewLoginTvActivity::class.java).setup().visible().get()
        val b = activity.binding as NewLoginTvBinding
        for ((field, text) in listOf(b.username to "demo", b.password to "demo123", b.serverField to server)) {
            // Each field must be shown and have a non-zero size before it is typed into, so a
            // field the layout hides fails here instead of being filled unseen.
            assertTrue(field.isShown && field.width > 0 && field.height > 0)
            field.requestFocus()
            field.setText(text)
        }
        b.btnLogin.performClick()
        return activity
    }

    @Test
    fun theStubsUrlLogsInAndOpensTheCatalogSync() {
        val activity = logIn(stubs.iptv.url())
        val sync = await { shadowOf(activity).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
        assertEquals("demo", activity.userPrefs.getCurrentUser()?.userName)
    }

    @Test
    fun aProviderThatLetsTheUserChooseListsItsHosts() {
        val activity = logIn("multi")
        // The loading dialog is skipped, so only a dialog other than the one shown during login is
        // taken as the host picker.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it != activity.loadingDialog } }!!
        // above the hosts, the choice that lets the app pick one
        assertEquals("Auto", Ui.labelOf(dialog.findViewById(R.id.id_7f0b012c)))
        val hosts = dialog.findViewById<RecyclerView>(R.id.id_7f0b055f)
        // The rows are bound after the dialog shows, so the list is polled until it holds exactly
        // two children.
        val rows = await { hosts.takeIf { it.childCount == 2 } }!!
        // A row may be the TextView itself or a layout holding one with id title; both shapes are
        // read.
        assertEquals(listOf("Server 1", "Server 2"), (0..1).map { (rows.getChildAt(it) as? TextView ?: rows.getChildAt(it).findViewById<TextView>(R.id.title)).text.toString() })
        rows.getChildAt(1).apply { assertTrue(isShown && height > 0) }.performClick()
        val sync = await { shadowOf(activity).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
    }
}
