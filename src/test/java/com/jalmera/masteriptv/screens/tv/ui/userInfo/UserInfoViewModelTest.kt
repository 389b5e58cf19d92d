/*
 * Robolectric tests for UserInfoViewModel against the IPTV stub, plus one test that fills the TV
 * account block binding directly with no server involved. setUp starts the stub, gives the
 * Koin-held HomeViewModel an ErrorListener whose callbacks all do nothing, points UserPrefs at the
 * stub and builds a fresh view model. fetch() is the path both network tests share: it starts
 * fetchUserInfo, requires Loading at once, then drives the main looper until the state leaves
 * Loading. The two network tests differ only in the stored password.
 */
package com.jalmera.masteriptv.screens.tv.ui.userInfo

import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import app.common.event.DynamicCodeEvent
import app.common.resource.ErrorListener
import app.iptv.home.HomeViewModel
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.data.models.UserInfoDataModel
import databinding.TvUserInfoBaseBinding
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer

/** The TV account screen's loader against the IPTV stub, and how a loaded account fills its block. */
@RunWith(RobolectricTestRunner::class)
class UserInfoViewModelTest {

    private lateinit var stub: IptvStubServer
    private lateinit var prefs: UserPrefs
    private lateinit var vm: UserInfoViewModel

    /**
     * Only user name and password vary; the remaining positional fields are the same filler for
     * both network tests.
     */
    private fun account(user: String, pass: String) =
        UserDataModel(UserInfoDataModel(user, pass, "", "", "1", "", "", "0", "0", "", "1", emptyList()))

    @Before
    fun setUp() {
        stub = IptvStubServer.fromResource().start(0)
        val home = GlobalContext.get().get<HomeViewModel>()
        // Every callback is a no-op, and outcomes are read from userInfo instead.
        home.networkStatus = object : ErrorListener {
            override fun onDynamicCode(event: DynamicCodeEvent) {}
            override fun onMakeAction(s: String?) {}
            override fun onRequestStarted() {}
            override fun onRequestFinished() {}
            override fun onConnectionFail(s: String?) {}
            override fun onRequestCancelled() {}
            override fun onErrorResponse(s: String?) {}
            override fun onBadRequest(s: String?) {}
        }
        prefs = GlobalContext.get().get<UserPrefs>()
        prefs.setHost(stub.url())
        // A new view model per test, so no state carries over from an earlier fetch.
        vm = UserInfoViewModel(home)
    }

    @After
    fun tearDown() = stub.stop()

    private fun fetch(): UserInfoState {
        vm.fetchUserInfo(prefs)
        // Loading must be set synchronously by fetchUserInfo. Otherwise the wait loop below could
        // see an earlier state and return at once.
        assertTrue(vm.userInfo.value is UserInfoState.Loading)
        // The same bounded poll as in the activity test: at most 200 rounds of idle plus a 20 ms
        // sleep.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.userInfo.value !is UserInfoState.Loading) break
            Thread.sleep(20)
        }
        // After 200 rounds the state may still be Loading, and the callers' casts then fail the
        // test.
        return vm.userInfo.value!!
    }

    @Test
    fun loadsTheServersAccountAndStoresIt() {
        prefs.setUser(account("demo", "demo123"))
        // The cast fails the test if the state is Error or still Loading.
        val state = fetch() as UserInfoState.Loaded
        assertEquals("Active", state.user.user_info.status)
        // The stored account was replaced by the server's copy, since none of account()'s field
        // values is "2".
        assertEquals("2", prefs.getUser()!!.user_info.max_connections)
    }

    @Test
    fun rejectedCredentialsGiveAnErrorAndKeepTheStoredAccount() {
        prefs.setUser(account("demo", "wrong"))
        assertTrue(fetch() is UserInfoState.Error)
        // The password is still "wrong", so a failed fetch left the stored account as it was.
        assertEquals("wrong", prefs.getUser()!!.user_info.password)
    }

    @Test
    fun aLoadedAccountFillsTheBlockWithDatesAndBadges() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        // Inflated with no parent and outside any activity, through a Material theme wrapper so
        // the layout's themed attributes resolve.
        val info = TvUserInfoBaseBinding(LayoutInflater.from(context).inflate(R.layout.tv_user_info_base, null))
        // The fields include "Expired", the epoch value 1893456000 and the non-numeric "x" that
        // the assertions below look for.
        val user = UserDataModel(UserInfoDataModel("demo", "p", "", "", "1", "Expired", "1893456000", "1", "0",
            "x", "2", emptyList()))
        info.setIsTrialBackgroundColor(user)
        info.setStatusBackground(user)
        user.setUserData(info)
        // The expected text is built by converting the epoch seconds in the JVM's default zone and
        // formatting them as yyyy-MM-dd, so the test holds in any time zone.
        val day = LocalDateTime.ofInstant(Instant.ofEpochSecond(1893456000), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        assertEquals(day, info.expireDate.text.toString())
        // A date that is not epoch seconds is shown as it came.
        assertEquals("x", info.createdDate.text.toString())
        assertEquals(context.getString(R.string.NA_Y), info.isTrialText.text.toString())
        // Both backgrounds are read as a ColorDrawable. The trial badge is expected to be
        // user_info_trial, and the "Expired" status is expected to be redFF4B5C.
        assertEquals(ContextCompat.getColor(context, R.color.user_info_trial), (info.isTrialText.background as ColorDrawable).color)
        assertEquals(ContextCompat.getColor(context, R.color.redFF4B5C), (info.statusText.background as ColorDrawable).color)
    }
}
