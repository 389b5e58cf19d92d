/*
 * Runs a provider login against local stub servers. The backend stub serves the provider record,
 * whose hosts lead to the IPTV stub. logIn seeds the preferences the repository reads, fetches the
 * provider and starts the view model's login. It then pumps the main looper until a result or a
 * toast shows, and the tests check the account, the saved users and the toast.
 */
package app.auth

import android.content.Context
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.data.remote.provider.ProviderBase
import com.jalmera.masteriptv.data.remote.provider.ProviderRepository
import domains.DomainStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The login a provider's screen runs (HomeViewModel.loginWithHeaders): the user name and password
 * are tried on the provider's hosts against the IPTV stub.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderLoginTest {
    /**
     * A concrete subclass of BaseActivity, so Robolectric can instantiate one that carries the
     * viewModel and userPrefs the tests read.
     */
    class HostActivity : BaseActivity<ViewDataBinding>()

    /**
     * The same key goes to both stubs and into the prefs at provider_key, so all three agree.
     */
    private val key = Envelope.newKey()
    private val iptv = IptvStubServer.fromResource().start(0)
    /**
     * The provider stub is given iptv.url(), which is why the stored dnsUrl equals it in the
     * tests.
     */
    private val backend = BackendStubServer(ConfigStubServer.fromResource(key), ProviderStubServer.fromResource(key, iptv.url())).start(0)
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit builds a fresh instance per test, so each test starts its own pair of stubs and stops
     * them here.
     */
    @After
    fun stopStubs() {
        backend.stop()
        iptv.stop()
    }

    /**
     * Returns the activity and model.isLoading.value, which the tests expect to hold a
     * UserDataModel on success and null on a failed login.
     */
    private fun logIn(user: String, password: String, code: String = "demo", pickedHost: String? = null): Pair<HostActivity, Any?> {
        val prefs = app.getSharedPreferences("backend_domains", Context.MODE_PRIVATE)
        // commit writes synchronously, so the repository built next already sees both values.
        prefs.edit().putString("domains", backend.url()).putString("provider_key", key).commit()
        val repository = ProviderRepository(OkHttpClient(), BackendDomainResolver(DomainStore(prefs), OkHttpClient()), false, false)
        // A fetch that is not a Success throws ClassCastException here and fails the test at once.
        val provider = (runBlocking { repository.fetch(code) } as ProviderBase.Success).provider
        val activity = Robolectric.buildActivity(HostActivity::class.java).get()
        val model = activity.viewModel
        model.networkStatus = activity
        model.nameFilter.value = user
        model.categoryFilter.value = password
        // Clears earlier toasts so the wait loop stops only on one raised by this login.
        ShadowToast.reset()
        // With can_select_dns the picker's choice logs in through that one host; else every host is tried.
        if (pickedHost != null) model.loginWithServer(activity, pickedHost, provider.name, provider)
        else model.loginWithHeaders(activity, provider.hosts, provider.name, provider)
        // Polls every 20 ms for up to 10 s, idling the main looper so posted work runs; a timeout
        // still reaches the assertion below.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.isLoading.value == null && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(false, model.loading.value)
        return activity to model.isLoading.value
    }

    @Test
    fun theRightPasswordLogsInAndSavesTheAccount() {
        val (activity, result) = logIn("demo", "demo123")
        assertEquals("demo", (result as UserDataModel).user_info.username)
        assertEquals(listOf("demo"), activity.userPrefs.getUsers().map { it.userName })
        assertEquals(iptv.url(), activity.userPrefs.getCurrentUser()?.dnsUrl)
    }

    @Test
    fun theHostPickedInTheDnsPickerIsTheAccountsHost() {
        // The picked host has a trailing slash, but the stored dnsUrl is expected without it.
        val (activity, result) = logIn("demo", "demo123", "multi", iptv.url() + "/")
        assertEquals("demo", (result as UserDataModel).user_info.username)
        assertEquals(iptv.url(), activity.userPrefs.getCurrentUser()?.dnsUrl)
        assertEquals(mapOf("next" to iptv.url()), activity.userPrefs.getCurrentUser()?.serverDetails?.hosts)
    }

    @Test
    fun aWrongPasswordShowsTheAccountError() {
        val (activity, result) = logIn("demo", "wrong")
        assertNull(result)
        assertEquals(app.getString(R.string.error_account), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), activity.userPrefs.getUsers().map { it.userName })
    }
}
