/*
 * Walks the phone's login-by-code flow under Robolectric against the servers LoginStubs starts,
 * using await to run the main looper until a value appears. enterCode opens LoginWithCodeActivity,
 * waits for its view model to stop loading, clears earlier toasts, types the code and taps the
 * button found by its label. The first test follows the started LoginActivity through a wrong
 * password and then a right one. The second checks the toast for a blocked code and for an unknown
 * code.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import app.databinding2.SearchBarBinding
import app.databinding2.ServerDetailsFormBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs.Companion.await
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.Ui

/** On the phone: provider code -> the provider's login -> IPTV stub -> catalog sync. */
@RunWith(RobolectricTestRunner::class)
class LoginWithCodeActivityTest {
    private val stubs = LoginStubs()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stubs.stop()

    private fun enterCode(code: String): LoginWithCodeActivity {
        val activity = Robolectric.buildActivity(LoginWithCodeActivity::class.java).setup().get()
        // The block yields true only once loading is false, and null while it is true or unset, so
        // await keeps waiting until loading ends.
        await { activity.homeViewModel.loading.value?.not()?.takeIf { it } }
        // Clearing toasts here means the toast read later is the one this code caused, not one
        // left by setup or an earlier pass of the loop.
        ShadowToast.reset()
        (activity.screenBinding as SearchBarBinding).searchInput.setText(code)
        Ui.tap(Ui.shown(activity.window.decorView, app.getString(R.string.bindz_login))!!)
        return activity
    }

    @Test
    fun aCodeOpensItsProvidersLoginWhereTheRightPasswordReachesTheCatalogSync() {
        val code = enterCode("demo")
        // nextStartedActivity consumes the intent, so later reads on this activity see only newer
        // starts.
        val next = await { shadowOf(code).nextStartedActivity }!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)

        // The login screen is built from the intent the code screen started, so it receives
        // whatever extras that intent carried.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals("Demo TV", await { login.serverDetails }?.name)
        val form = login.screenBinding as ServerDetailsFormBinding
        form.usernameField.setText("demo")
        form.passwordField.setText("wrong")
        Ui.tap(form.btnLogin)
        // the loading panel showed while the server answered, and went with the answer
        assertNotNull(login.loadingDialog)
        assertEquals(app.getString(R.string.error_account), await { ShadowToast.getTextOfLatestToast() })
        assertEquals(false, login.loadingDialog?.isShowing)
        // A wrong password starts no screen.
        assertNull(shadowOf(login).nextStartedActivity)

        form.passwordField.setText("demo123")
        Ui.tap(form.btnLogin)
        val sync = await { shadowOf(login).nextStartedActivity }!!
        assertEquals(LoadDataActivity::class.java.name, sync.component?.className)
        assertEquals(true, sync.getBooleanExtra("accountValidated", false))
        // The saved user points at the IPTV stub, the server the provider stub was given when
        // LoginStubs built it.
        assertEquals(stubs.iptv.url(), login.userPrefs.getCurrentUser()?.dnsUrl)
    }

    @Test
    fun aBlockedProviderAndAnUnknownCodeShowTheirMessages() {
        for ((code, message) in listOf("closed" to R.string.provider_blocked, "nosuch" to R.string.provider_not_found)) {
            val activity = enterCode(code)
            // The code is used as the assertion message, so a failure names the code that failed.
            assertEquals(code, app.getString(message), await { ShadowToast.getTextOfLatestToast() })
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
