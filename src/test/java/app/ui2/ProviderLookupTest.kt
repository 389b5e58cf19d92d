/*
 * Runs BaseActivity.connect against local stub servers: an IPTV stub and a backend stub that
 * combines the config and provider stubs, all sharing one envelope key. Each lookup writes the
 * backend address, and optionally the key, into preferences. It then starts connect and polls the
 * main looper until the callback delivers a result or a toast appears.
 */
package app.ui2

import android.content.Context
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.Envelope
import stubs.backend.BackendStubServer
import stubs.config.ConfigStubServer
import stubs.iptv.IptvStubServer
import stubs.provider.ProviderStubServer

/** The provider-code lookup the login screens start (BaseActivity.connect) against the backend stub. */
@RunWith(RobolectricTestRunner::class)
class ProviderLookupTest {
    class HostActivity : BaseActivity<ViewDataBinding>()

    /**
     * The same key goes to both backend stubs and, in lookUp, is stored as provider_key.
     */
    private val key = Envelope.newKey()
    /**
     * Port 0 lets each stub take a free port; the provider stub points its hosts at the IPTV
     * stub's address.
     */
    private val iptv = IptvStubServer.fromResource().start(0)
    private val backend = BackendStubServer(ConfigStubServer.fromResource(key), ProviderStubServer.fromResource(key, iptv.url())).start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopStubs() {
        backend.stop()
        iptv.stop()
    }

    private fun lookUp(code: String, withKey: Boolean = true): Any? {
        // commit() writes synchronously, so connect reads these settings.
        val prefs = app.getSharedPreferences("backend_domains", Context.MODE_PRIVATE).edit().putString("domains", backend.url())
        (if (withKey) prefs.putString("provider_key", key) else prefs.remove("provider_key")).commit()
        val activity = Robolectric.buildActivity(HostActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        var result: Any? = null
        // A toast left over from an earlier lookup would otherwise end the wait loop at once.
        ShadowToast.reset()
        BaseActivity.connect(activity, code) { result = it; Unit }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling the main looper so that callbacks posted by the
        // lookup run on this thread.
        while (result == null && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, activity.viewModel.loading.value)
        return result
    }

    @Test
    fun aKnownCodeGivesItsProvider() {
        val provider = lookUp("demo") as ServerDetailsDataModel
        assertEquals(hashMapOf("Main server" to iptv.url()), provider.hosts)
    }

    @Test
    fun blockedUnknownAndUnreachableShowTheirMessages() {
        for ((code, withKey, message) in listOf(
            Triple("closed", true, R.string.provider_blocked),
            Triple("nosuchcode", true, R.string.provider_not_found),
            Triple("demo", false, R.string.check_your_connection),
        )) {
            // The code doubles as the assertion message, naming the case that failed.
            assertEquals(code, null, lookUp(code, withKey))
            assertEquals(code, app.getString(message), ShadowToast.getTextOfLatestToast())
        }
    }
}
