/*
 * Drives SplashActivity under Robolectric against a local config stub whose URL is written into
 * the backend_domains preferences before each launch, so the app's config fetch reaches it. Each
 * test launches the activity and then polls with await, which idles the main looper repeatedly
 * until a started activity, a showing dialog or a view state appears. It then checks that result
 * against the requests the stub recorded. Calling answer before launch selects the maintenance or
 * update reply, and stopping the stub covers an unreachable backend.
 */
package com.jalmera.masteriptv.screens.mobile.splash

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.UserDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.config.ConfigStubServer
import testsupport.Ui

/** The launched splash against the config backend stub, reached through the backend_domains setting. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    // The key the app's AppConfigClient opens the envelope with (app/di2/ModuleDefinitions.kt).
    private val stub = ConfigStubServer.fromResource("gNfvy0CC5DzhW2s3hYwCawbJsV8skXYlQkMWOcwavk8=").start(0)
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtStub() {
        // commit() writes synchronously, so the domain is stored before any launch in the test
        // reads it.
        app.getSharedPreferences("backend_domains", 0).edit().putString("domains", stub.url()).commit()
        // Granted before launch, so any check for notification permission during the splash finds
        // it held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Runs after every test, including stubDownMovesOn, which has already stopped the stub itself.
     */
    @After
    fun stopStub() = stub.stop()

    /**
     * setup() takes the activity through create, start and resume, so the splash begins its work
     * before this returns.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds (the config fetch runs on an IO thread). */
    private fun <T> await(done: () -> T?): T? {
        // Ten-second deadline. On timeout await returns null, so callers that use !! fail with a
        // NullPointerException instead of hanging.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            // Runs the main-looper tasks queued so far, including results posted back from the IO
            // thread.
            shadowOf(Looper.getMainLooper()).idle()
            // Any non-null value ends the wait, even false. Callers therefore turn a "not yet"
            // into null with takeIf.
            done()?.let { return it }
            // Gives the background fetch real time to progress between idles.
            Thread.sleep(20)
        }
        return null
    }

    /**
     * The latest dialog counts only if it is an AlertDialog that is still showing; otherwise null
     * keeps await polling.
     */
    private fun shownDialog(): AlertDialog? = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /**
     * Reads the standard message view and throws if the dialog has none.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun withNoSavedUserTheSplashOpensTheLogin() {
        val activity = launch()
        // nextStartedActivity stays null until the splash starts its next screen, so await waits
        // for that navigation.
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals("com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity", next!!.component!!.className)
        // Comparing whole lists also proves the config was fetched exactly once.
        assertEquals(listOf("/api/v1/app-config?currentVersion=1.0.14 platform=android"), stub.requests())
    }

    @Test
    @Config(qualifiers = "television")
    fun onATvTheFirstRunOpensTheTvLogin() {
        val activity = launch()
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals("com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity", next!!.component!!.className)
    }

    @Test
    fun maintenanceShowsItsDialogAndRetryAsksTheStubAgain() {
        // Selects which canned reply the stub serves before the splash asks for config.
        stub.answer("maintenance")
        launch()
        val dialog = shownDialog()!!
        assertEquals("We are working on our servers. Please try again in a few minutes.", dialog.message())
        // The positive button retries, which should send a second config request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // takeIf yields null until two requests are recorded, so this waits for the retry to
        // arrive.
        await { stub.requests().size.takeIf { it == 2 } }
        // Asserted separately because await returns null on timeout without failing.
        assertEquals(2, stub.requests().size)
    }

    @Test
    fun newerVersionWithForceUpdateShowsTheUpdateDialog() {
        stub.answer("update")
        val activity = launch()
        val dialog = shownDialog()!!
        assertEquals("A new version is available. Please update to continue.", dialog.message())
        // The update dialog must block navigation, so no next activity may have started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun stubDownMovesOn() {
        // Stopped before launch, so the fetch fails; the splash is still expected to reach the
        // login.
        stub.stop()
        val activity = launch()
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals("com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity", next!!.component!!.className)
    }

    @Test
    fun savedUserWithoutValidatedNetworkShowsRetryAndTheNoInternetMessage() {
        // Storing a user through the Koin-provided UserPrefs sends the splash down the saved-user
        // path instead of straight to login.
        GlobalContext.get().get<UserPrefs>()
            .setUser(Gson().fromJson("""{"user_info":{"username":"user","password":"pass"}}""", UserDataModel::class.java))
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network gets the INTERNET capability only, without VALIDATED, so the splash treats
        // it as having no internet.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val activity = launch()
        // Waits until the retry button becomes visible, which happens after the connectivity
        // check.
        await { activity.binding.btnRetry.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, activity.binding.btnRetry.visibility)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // Retry stands under the logo and the spinner, on none of them
        val retry = Ui.shown(activity.window.decorView, "Retry")!!
        assertTrue(listOf(activity.binding.progress, activity.findViewById<View>(R.id.id_7f0b010b)).none { Rect.intersects(Ui.rect(it), Ui.rect(retry)) })
        // Retry checks the account again: the stub has no account for it, so the splash asks to check the connection
        Ui.tap(retry)
        assertEquals(app.getString(R.string.message_check_your_connection), shownDialog()!!.message())
    }
}
