/*
 * Checks the phone account screen under Robolectric against a local IPTV stub. setUp starts the
 * stub, points the stored host at it, and stores a demo user and a server entry in UserPrefs.
 * open() builds UserInfoActivity and polls until the creation date from the stub appears. The
 * tests compare the shown dates with epoch values formatted the same way, for an account with an
 * expiry and one without.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.userInfo

import android.os.Looper
import app.playback.UserPrefs
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.data.models.UserInfoDataModel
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvStubServer

/** The phone account screen (opened from the More menu) loads the account from the IPTV stub and shows it. */
@org.robolectric.annotation.Config(qualifiers = "h720dp-port")
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; url() then carries the port actually bound.
        stub = IptvStubServer.fromResource().start(0)
        val prefs = GlobalContext.get().get<UserPrefs>()
        prefs.setHost(stub.url())
        // Stores the demo user with password demo123, whose account the screen asks the stub for.
        prefs.setUser(UserDataModel(UserInfoDataModel("demo", "demo123", "", "", "1", "", "", "0", "0", "", "1", emptyList())))
        prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","icon":"","hosts":{},"colors":{"Dark":"#101820","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFB300"}}""").commit()
    }

    @After
    fun tearDown() = stub.stop()

    /**
     * Formats epoch seconds as a yyyy-MM-dd date in the system default time zone, giving the text
     * the screen is expected to show.
     */
    private fun day(s: Long) = LocalDateTime.ofInstant(Instant.ofEpochSecond(s), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    private fun open(): UserInfoActivity {
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().visible().get()
        // Up to 200 rounds; the loop stops once the bottom bar shows the creation day, meaning the
        // stub's reply has been applied.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.screenBinding.bottomBar.text.toString() == day(1700000000)) break
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun showsTheServersAccount() {
        val b = open().screenBinding
        // the stub's account: expires 1893456000, created 1700000000
        assertEquals(day(1893456000), b.expireDate.text.toString())
        assertEquals(day(1700000000), b.bottomBar.text.toString())
        // each value lies under its label
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val column = b.expireDate.parent as android.view.ViewGroup
        // The view just before the value in its parent must be the label Expires.
        assertEquals("Expires", (column.getChildAt(column.indexOfChild(b.expireDate) - 1) as android.widget.TextView).text.toString())
        assertTrue(testsupport.Ui.laidOut(b.expireDate))
    }

    @Test
    fun anAccountWithoutAnExpiryDateShowsItsCreationDateAndNoExpiry() {
        // Replaces the stored user with the lifetime account before the screen opens.
        GlobalContext.get().get<UserPrefs>().setUser(UserDataModel(UserInfoDataModel("lifetime", "life123", "", "", "1", "", "", "0", "0", "", "1", emptyList())))
        val b = open().screenBinding
        assertEquals(day(1700000000), b.bottomBar.text.toString())
        // The creation day still shows, but the expiry field stays empty.
        assertEquals("", b.expireDate.text.toString())
    }
}
