/*
 * Tests HomeViewModel.loginWithHeaders against a local IPTV stub server, using the view model from
 * Koin with its error listener replaced by empty callbacks. The login helper puts the username,
 * padded with spaces, and the password into nameFilter and categoryFilter, starts the login, then
 * pumps the main looper until stateData turns false. One test checks that hosts are tried in map
 * order and that the first accepting host's account is saved in UserPrefs. The other checks that
 * an expired account is refused on every host, nothing is saved and an error toast is shown.
 */
package app.iptv.home

import android.os.Looper
import app.common.event.DynamicCodeEvent
import app.common.resource.ErrorListener
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.iptv.IptvStubServer

/** The shared view model's login with a provider's hosts (loginWithHeaders), against the IPTV stub. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelLoginTest {

    private lateinit var stub: IptvStubServer
    private lateinit var vm: HomeViewModel
    /**
     * A server entry with an empty hosts map; its code DEMO is what the saved account's
     * providerCode must hold.
     */
    private val server = Gson().fromJson("""{"name":"Demo TV","code":"DEMO","hosts":{}}""", ServerDetailsDataModel::class.java)

    @Before
    fun setUp() {
        stub = IptvStubServer.fromResource().start(0)
        vm = GlobalContext.get().get<HomeViewModel>()
        // Empty callbacks give loginWithHeaders a listener to report to, with no effects of their
        // own.
        vm.networkStatus = object : ErrorListener {
            override fun onDynamicCode(event: DynamicCodeEvent) {}
            override fun onMakeAction(s: String?) {}
            override fun onRequestStarted() {}
            override fun onRequestFinished() {}
            override fun onConnectionFail(s: String?) {}
            override fun onRequestCancelled() {}
            override fun onErrorResponse(s: String?) {}
            override fun onBadRequest(s: String?) {}
        }
    }

    @After
    fun tearDown() = stub.stop()

    private fun login(user: String, password: String, hosts: LinkedHashMap<String, String>) {
        // The spaces around the username check that the login trims it before it is sent and
        // saved.
        vm.nameFilter.value = " $user "
        vm.categoryFilter.value = password
        vm.loginWithHeaders(RuntimeEnvironment.getApplication(), hosts, "Demo TV", server)
        // stateData is true as soon as the login starts and turns false when it finishes.
        assertEquals(true, vm.stateData.value)
        // The view model's scope runs on the main looper; the requests on the IO threads.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.stateData.value == false) break
            Thread.sleep(20)
        }
        assertEquals(false, vm.stateData.value)
    }

    @Test
    fun triesTheHostsInOrderAndSavesTheAccountTheFirstAcceptingOneGives() {
        // A stub started and stopped at once gives an address that refuses connections, so the
        // first host fails.
        val dead = IptvStubServer.fromResource().start(0).also { it.stop() }.url()
        // Host c has no scheme, and the saved dnsUrl is expected to be the stub's full url, so the
        // login adds the scheme back.
        login("demo", "demo123", linkedMapOf("a" to dead, "b" to "  ", "c" to stub.url().removePrefix("http://")))

        val prefs = GlobalContext.get().get<UserPrefs>()
        val user = vm.isLoading.value as UserDataModel
        assertEquals("demo", user.user_info.username)
        assertEquals("demo", prefs.getUser()!!.user_info.username)
        // The account is saved trimmed, with the provider's code, and the stub's endpoint is the host.
        val saved = prefs.getCurrentUser()!!
        assertEquals("demo", saved.userName)
        assertEquals("DEMO", saved.providerCode)
        assertEquals(stub.url(), saved.dnsUrl)
        assertEquals(listOf("demo"), prefs.getUsers().map { it.userName })
        assertEquals(stub.url(), prefs.getHost())
        // The flag is read with a default of true, so false here means the login wrote it.
        assertFalse(prefs.prefs.getBoolean("requires_store_access", true))
        // The blank entry is skipped: the stub saw one login.
        assertEquals(1, stub.requests().count { it.startsWith("/player_api.php?username=demo") })
    }

    @Test
    fun anExpiredAccountIsRefusedOnEveryHostAndNothingIsSaved() {
        val second = IptvStubServer.fromResource().start(0)
        // The second host carries a trailing slash, and each stub still gets exactly one request.
        login("old", "old123", linkedMapOf("a" to stub.url(), "b" to second.url() + "/"))
        second.stop()

        val prefs = GlobalContext.get().get<UserPrefs>()
        // isLoading holds the logged-in user on success and stays null when every host refuses.
        assertNull(vm.isLoading.value)
        assertNull(prefs.getCurrentUser())
        assertTrue(prefs.getUsers().isEmpty())
        // Both hosts were asked before the error.
        assertEquals(1, stub.requests().size)
        assertEquals(1, second.requests().size)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_account), ShadowToast.getTextOfLatestToast())
    }
}
