/*
 * Starts an IPTV stub and a backend stub built over config and provider stubs that share one key.
 * It then points the app's backend_domains prefs at the backend, saves an account on the IPTV stub
 * and stores a SERVER entry in UserPrefs before building the notifications screen. The test polls
 * until the list has a row, then checks the single notification, its title and that the empty
 * message is hidden. Both servers are stopped in finally, so a failed assertion still frees them.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.notification

import android.os.Looper
import android.view.View
import app.databinding2.BaseToolbarBinding
import com.jalmera.masteriptv.data.models.SaveUserItem
import app.playback.UserPrefs
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AccountRepository
import stubs.backend.BackendStubServer
import stubs.config.ConfigStubServer
import stubs.iptv.IptvStubServer
import stubs.provider.ProviderStubServer

/** The notifications screen (opened from the More menu) shows the saved account's provider notifications from the backend stub. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    /**
     * The same value is handed to the config and provider stubs and saved as provider_key below.
     */
    private val key = "gNfvy0CC5DzhW2s3hYwCawbJsV8skXYlQkMWOcwavk8="

    @Test
    fun showsTheProvidersNotifications() {
        // start(0) lets the server take any free port; url() gives the address used everywhere
        // below.
        val iptv = IptvStubServer.fromResource().start(0)
        val backend = BackendStubServer(ConfigStubServer.fromResource(key), ProviderStubServer.fromResource(key, iptv.url())).start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            // commit writes at once, so the activity sees the domain and the key when it starts.
            app.getSharedPreferences("backend_domains", 0).edit().putString("domains", backend.url()).putString("provider_key", key).commit()
            // The saved account's dnsUrl points at the IPTV stub.
            AccountRepository(app).saveAccount(SaveUserItem("demo", "demo", "demo123", "Demo TV", dnsUrl = iptv.url(), providerCode = "demo"), app)
            GlobalContext.get().get<UserPrefs>().prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","icon":"","hosts":{},"colors":{"Dark":"#101820","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFB300"}}""").commit()
            val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
            val b = activity.screenBinding as BaseToolbarBinding
            // Up to 200 rounds of 20 ms looper time plus a 20 ms real sleep, waiting for the
            // backend's reply to fill the list.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                if (b.recyclerNotifications.childCount > 0) break
                Thread.sleep(20)
            }
            // Exactly one notification comes from the stub's data.
            assertEquals(1, b.recyclerNotifications.adapter?.itemCount)
            // Idles again so the row is laid out before its size is read.
            shadowOf(Looper.getMainLooper()).idle()
            val row = b.recyclerNotifications.getChildAt(0)
            org.junit.Assert.assertTrue(row.isShown && row.height > 0)
            assertEquals("Welcome", row.findViewById<android.widget.TextView>(com.jalmera.masteriptv.R.id.title).text.toString())
            assertEquals(View.GONE, b.txtNoNotifications.visibility)
        } finally {
            backend.stop()
            iptv.stop()
        }
    }
}
