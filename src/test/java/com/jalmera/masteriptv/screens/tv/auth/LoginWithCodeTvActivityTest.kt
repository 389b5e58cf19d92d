/*
 * Runs the TV login by provider code under Robolectric with the television qualifier, against
 * stubs held by LoginStubs. enterCode opens LoginWithCodeTvActivity, types a code and moves D-pad
 * focus to the Login button to press it. For code demo the test follows the started intent into
 * LoginTvActivity and moves between its fields with the D-pad. There a wrong password must show an
 * error and start nothing, and the right one must start LoadDataActivity. The second test checks
 * the messages for a blocked and an unknown code.
 */
package com.jalmera.masteriptv.screens.tv.auth

import android.view.KeyEvent
import android.widget.TextView
import app.databinding2.LoginFieldBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs.Companion.await
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.Ui

/** On a TV: provider code -> the provider's TV login -> IPTV stub -> catalog sync. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LoginWithCodeTvActivityTest {
    /**
     * Holds the stub servers for the provider lookup and the login; they are stopped after each
     * test.
     */
    private val stubs = LoginStubs()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stubs.stop()

    /**
     * Opens the code screen, waits until loading is done, types the code, moves focus down to
     * Login and presses it with the centre key.
     */
    private fun enterCode(code: String): LoginWithCodeTvActivity {
        val activity = Robolectric.buildActivity(LoginWithCodeTvActivity::class.java).setup().get()
        // loading false maps to true and anything else to null, so await keeps waiting while
        // loading is true or has no value yet.
        await { activity.viewModel.loading.value?.not()?.takeIf { it } }
        // Cleared so a toast from an earlier step cannot satisfy the later toast checks.
        ShadowToast.reset()
        (activity.binding as LoginFieldBinding).input.setText(code)
        // Ui.press returns the focused view after the keys, so the cast and text check prove that
        // focus reached Login.
        val button = Ui.press(activity, KeyEvent.KEYCODE_DPAD_DOWN) as TextView
        assertEquals(app.getString(R.string.bindz_login), button.text.toString())
        Ui.press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        return activity
    }

    @Test
    fun aCodeOpensItsProvidersTvLoginWhereTheRightPasswordReachesTheCatalogSync() {
        val code = enterCode("demo")
        val next = await { shadowOf(code).nextStartedActivity }!!
        assertEquals(LoginTvActivity::class.java.name, next.component?.className)

        val login = Robolectric.buildActivity(LoginTvActivity::class.java, next).setup().visible().get()
        // serverDetails is filled asynchronously; Demo TV is the provider named for code demo.
        assertEquals("Demo TV", await { login.serverDetails }?.name)
        // up from the server field: the password, then the username, each named in its field
        val password = Ui.press(login, KeyEvent.KEYCODE_DPAD_UP) as TextView
        assertEquals(app.getString(R.string.bindz_password), password.hint?.toString())
        password.setText("wrong")
        val username = Ui.press(login, KeyEvent.KEYCODE_DPAD_UP) as TextView
        assertEquals(app.getString(R.string.bindz_username), username.hint?.toString())
        username.setText("demo")
        // Three presses down from the username field reach the Login button.
        val button = Ui.press(login, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN) as TextView
        assertEquals(app.getString(R.string.bindz_login), button.text.toString())
        // the buttons under Login each say what they do
        val buttons = login.getBinding().run { listOf(btnServer, btnSettings, btnPrev, btnNext, btnExit) }
        // Labels are matched in the order of the listed fields; the field names differ from the
        // labels shown.
        assertEquals(listOf("Exit", "Accounts", "Paste password", "Paste user name", "Contact us"), buttons.map { Ui.labelOf(it) })
        Ui.press(login, KeyEvent.KEYCODE_DPAD_CENTER)
        // A wrong password shows error_account and starts no activity.
        assertEquals(app.getString(R.string.error_account), await { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(login).nextStartedActivity)

        // Two presses up from Login bring focus back to the same password field.
        assertEquals(password, Ui.press(login, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP))
        password.setText("demo123")
        // Two presses down from the password field reach Login, and the centre key presses it.
        Ui.press(login, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        val sync = await { shadowOf(login).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
        // The intent starting the catalog sync must carry accountValidated set to true.
        assertEquals(true, sync?.getBooleanExtra("accountValidated", false))
    }

    @Test
    fun aBlockedProviderAndAnUnknownCodeShowTheirMessages() {
        // Code closed is a blocked provider and nosuch an unknown one; each must show its own
        // message and start nothing.
        for ((code, message) in listOf("closed" to R.string.provider_blocked, "nosuch" to R.string.provider_not_found)) {
            val activity = enterCode(code)
            // The code is the assertion message, so a failure names the case that broke.
            assertEquals(code, app.getString(message), await { ShadowToast.getTextOfLatestToast() })
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
