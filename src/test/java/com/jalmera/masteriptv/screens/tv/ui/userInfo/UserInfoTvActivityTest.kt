/*
 * Robolectric test that starts the IPTV stub on a free port, stores its address, a demo account
 * and a saved server in the Koin-held UserPrefs, then builds the TV account activity. It polls
 * until the activity's progress bar is gone, checks the texts filled from the stub's answer, and
 * checks that each value view directly follows its label view in one shared parent. setUp fills
 * the preferences before any activity exists, and tearDown stops the stub after each test.
 */
package com.jalmera.masteriptv.screens.tv.ui.userInfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.data.models.UserInfoDataModel
import databinding.ActivityUserInfoTvBinding
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.iptv.IptvStubServer
import testsupport.Ui

/**
 * The TV account
 * screen loads the current account from the server (the IPTV stub) and shows it in its block.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class UserInfoTvActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        // Port 0 lets the stub take any free port, and url() then reports the actual address.
        stub = IptvStubServer.fromResource().start(0)
        val prefs = GlobalContext.get().get<UserPrefs>()
        prefs.setHost(stub.url())
        // The stored account mainly supplies the credentials sent to the stub; the values asserted
        // later ("Active", "2") are expected to come from the stub's answer.
        prefs.setUser(UserDataModel(UserInfoDataModel("demo", "demo123", "", "", "1", "", "", "0", "0", "", "1", emptyList())))
        // The screen tints itself with the selected server's colours.
        prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"DEMO","hosts":{},
            "colors":{"Dark":"#000000","Theme":"#112233","Lable":"#ffffff","Bright":"#445566"}}""").commit()
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTheServersAccount() {
        val activity = Robolectric.buildActivity(UserInfoTvActivity::class.java).setup().get()
        val binding = activity.binding as ActivityUserInfoTvBinding
        // Polls at most 200 rounds, each draining the main looper and then sleeping 20 ms, which
        // caps the wait at about 4 seconds of sleep. The sleep gives work on other threads time to
        // post back, and the loop exits as soon as the progress bar is GONE.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.progressBar.visibility == View.GONE) break
            Thread.sleep(20)
        }
        // Checked again because the loop also ends without failing once all 200 rounds are used
        // up.
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals("demo", binding.baseUserInfo.userNameTextview.text.toString())
        assertEquals("Active", binding.baseUserInfo.statusText.text.toString())
        assertEquals("2", binding.baseUserInfo.maxConnectionsText.text.toString())
        assertEquals(View.GONE, binding.baseUserInfo.expDateTitle.visibility)
        // each value lies under its label
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val info = binding.baseUserInfo
        // All five value views are expected to sit in this parent, the one that holds the status
        // text.
        val column = info.statusText.parent as ViewGroup
        for ((value, label) in listOf(info.statusText to R.string.user_info_status, info.isTrialText to R.string.user_info_trial, info.expireDate to R.string.user_info_expires,
                info.createdDate to R.string.user_info_created, info.maxConnectionsText to R.string.user_info_max_connections))
            // The child just before each value view must be its label, and Ui.labelOf reads its
            // text for comparison with the string resource. A value at index 0 would hand
            // getChildAt an index of -1.
            assertEquals(activity.getString(label), Ui.labelOf(column.getChildAt(column.indexOfChild(value) - 1)))
    }
}
