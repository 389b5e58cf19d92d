package com.jalmera.masteriptv.screens.mobile.loadData

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.metadata.MetadataSecrets
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import prefs.AccountRepository
import prefs.JsonPrefs
import stubs.Envelope
import stubs.backend.BackendStubServer
import stubs.config.ConfigStubServer
import app.catalog.sync.SizeFetchCallback
import stubs.iptv.IptvStubServer
import stubs.provider.ProviderStubServer

/** The catalog sync screen on a TV, against the IPTV stub, with a saved account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class LoadDataActivityTest {

    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        stub = IptvStubServer.fromResource().start(0)
        val app = RuntimeEnvironment.getApplication()
        AccountRepository(app).saveAccount(SaveUserItem("demo", "demo", "demo123", "stub", dnsUrl = stub.url()), app)
        val prefs = GlobalContext.get().get<UserPrefs>()
        prefs.setUser(Gson().fromJson(URL(stub.url() + "/player_api.php?username=demo&password=demo123").readText(), UserDataModel::class.java))
        prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"DEMO","icon":"","hosts":{},"colors":{"Theme":"#03DAC5"}}""").commit()
        // The backend is reached on this machine only (its requests here find no backend and move on).
        app.getSharedPreferences("backend_domains", Context.MODE_PRIVATE).edit().putString("domains", stub.url()).commit()
    }

    @After
    fun tearDown() = stub.stop()

    /** Opens the screen as the login does (account validated, unless not [validated]) and runs it until it starts a screen, ends or [seconds] pass. */
    private fun run(seconds: Int, validated: Boolean = true, watch: (LoadDataActivity) -> Unit = {}): Pair<LoadDataActivity, Intent?> {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoadDataActivity::class.java).putExtra("accountValidated", validated)
        val activity = Robolectric.buildActivity(LoadDataActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // one main-thread task at a time, so that a step that starts and ends in one slice is still seen
            val looper = shadowOf(Looper.getMainLooper())
            while (!looper.isIdle) { looper.runOneTask(); watch(activity) }
            looper.idleFor(Duration.ofMillis(20))
            watch(activity)
            shadowOf(activity).nextStartedActivity?.let { return activity to it }
            if (activity.isFinishing) break
            Thread.sleep(10)
        }
        return activity to null
    }

    private fun count(sql: String): Int =
        GlobalContext.get().get<DataBaseManger>().openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun syncFillsTheCatalogShowsEachStepsCountAndOpensTheTvHome() {
        // the first request is dropped: the step asks again
        stub.failNext(1)
        val steps = listOf(
            R.id.live_item_count_textview to R.id.live_cat_progress,
            R.id.movies_item_count_textview to R.id.movies_cat_progress,
            R.id.series_item_count_textview to R.id.series_cat_progress,
        )
        val spinning = mutableSetOf<Int>()
        val (activity, started) = run(30) { a ->
            steps.forEach { if (a.findViewById<ProgressBar>(it.second).visibility == View.VISIBLE) spinning += it.second }
        }

        assertEquals("com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity", started?.component?.className)
        // each step's card showed its spinner while it loaded, and shows its count
        assertEquals(steps.map { it.second }.toSet(), spinning)
        steps.zip(listOf("4", "3", "2")).forEach { (ids, expected) ->
            assertEquals(expected, activity.findViewById<TextView>(ids.first).text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<TextView>(ids.first).visibility)
        }
        assertEquals(listOf(4, 3, 2), listOf("itemLive", "itemMovie", "itemSeries").map { count("SELECT COUNT(*) FROM $it") })
        assertEquals(listOf(3, 2, 2), listOf("live", "movie", "series").map { count("SELECT COUNT(*) FROM cat WHERE type = '$it'") })
        // a step's completion report puts that step's stored count on its own card
        (0..2).forEach { SizeFetchCallback(activity, it).onSizeFetched("1") }
        assertEquals(listOf("4", "3", "2"), steps.map { activity.findViewById<TextView>(it.first).text.toString() })
        val sizes = JsonPrefs(activity).prefs
        assertEquals(listOf(4, 3, 2), listOf("live_size_all", "movie_size_all", "series_size_all").map { sizes.getInt(it, -1) })
        // the dropped request was asked again (the import runs movies, series, live)
        val actions = stub.requests().drop(1).map { it.substringAfter("action=", "") }
        assertEquals(listOf("get_vod_categories", "get_vod_categories", "get_vod_streams"), actions.take(3))
        val prefs = GlobalContext.get().get<UserPrefs>().prefs
        assertFalse(prefs.getBoolean("host_change", true))
        assertFalse(prefs.getBoolean("isFirstTime", true))
    }

    @Test
    fun aServerThatStaysDownShowsTheSyncErrorAndOpensNoHome() {
        stub.failNext(1000)
        val (activity, started) = run(8)

        assertNull(started)
        // the sync error, with Exit
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertEquals(activity.getString(R.string.exit), dialog.findViewById<TextView>(android.R.id.button1).text.toString())
        assertEquals(activity.getString(R.string.sync_error), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(0, count("SELECT COUNT(*) FROM itemMovie"))
    }

    @Test
    @Config(qualifiers = "port")
    fun onAPhoneTheSyncOpensMainActivity() {
        // the phone's metadata refresh would reach TMDB with a key an earlier test left set: clear it, as no key is
        MetadataSecrets::class.java.getDeclaredField("runtimeTmdbApiKey").apply { isAccessible = true }.set(null, "")
        var retryShown = false
        val (_, started) = run(30) { a -> if (a.findViewById<TextView>(R.id.actionButton).isShown) retryShown = true }
        assertEquals("com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity", started?.component?.className)
        // a sync that goes well shows no Retry
        assertFalse(retryShown)
    }

    @Test
    fun aProviderWithoutEntitlementEndsTheScreenWithNoAccount() {
        // the saved account's provider is blocked on the backend stub, reached through backend_domains
        val key = Envelope.newKey()
        val backend = BackendStubServer(ConfigStubServer.fromResource(key), ProviderStubServer.fromResource(key, stub.url())).start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("backend_domains", Context.MODE_PRIVATE).edit()
                .putString("domains", backend.url()).putString("provider_key", key).commit()
            AccountRepository(app).saveAccount(SaveUserItem("demo", "demo", "demo123", "stub", dnsUrl = stub.url(), providerCode = "closed"), app)
            val (activity, started) = run(10, validated = false)

            assertNull(started)
            assertTrue(activity.isFinishing)
            assertEquals(activity.getString(R.string.no_account), ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("/api/v1/providers/closed platform=android"), backend.providers.requests())
            assertEquals(0, count("SELECT COUNT(*) FROM itemMovie"))

            // an open provider whose server can't be reached: no proof that the account is missing
            AccountRepository(app).saveAccount(SaveUserItem("demo", "demo", "demo123", "stub", dnsUrl = stub.url(), providerCode = "demo"), app)
            stub.stop()
            val (offline, _) = run(10, validated = false)
            assertTrue(offline.isFinishing)
            assertEquals(offline.getString(R.string.check_your_connection), ShadowToast.getTextOfLatestToast())
        } finally {
            backend.stop()
        }
    }
}
