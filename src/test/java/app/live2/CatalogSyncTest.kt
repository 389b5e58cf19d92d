/*
 * Runs the three catalog sync steps, LiveLoader, MovieSyncManager and SeriesSyncer, against the
 * IPTV stub, with an account saved through AccountRepository and user_info fetched from the stub
 * before each test. The step helper runs each load on an IO coroutine while the test thread pumps
 * the main looper, because the steps hop to Main. The tests check the rows in itemLive, itemMovie,
 * itemSeries and cat, the size counts in JsonPrefs, the progress and count callbacks, and the
 * stub's request log. They cover a retry after one dropped request and a failure after two.
 */
package app.live2

import android.content.Context
import app.iptv.home.HomeViewModel
import app.movies.MovieSyncManager
import app.playback.UserPrefs
import app.series2.SeriesSyncer
import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import prefs.AccountRepository
import prefs.JsonPrefs
import stubs.iptv.IptvStubServer
import java.net.URL

/** The catalog sync's three steps (live, movies, series) against the IPTV stub, with a saved account. */
@RunWith(RobolectricTestRunner::class)
class CatalogSyncTest {

    private lateinit var stub: IptvStubServer
    private lateinit var db: DataBaseManger
    private lateinit var activity: LoadDataActivity
    private lateinit var prefs: UserPrefs
    private lateinit var vm: HomeViewModel

    @Before
    fun setUp() {
        stub = IptvStubServer.fromResource().start(0)
        activity = Robolectric.buildActivity(LoadDataActivity::class.java).get()
        val context: Context = activity.applicationContext
        // the account as the login saves it: the current account with its host, and the user_info
        val accounts = AccountRepository(context)
        accounts.saveAccount(SaveUserItem("demo", "demo", "demo123", "stub", dnsUrl = stub.url()), context)
        prefs = accounts.userPrefs
        // This fetch is itself a stub request, the one the assertions later skip with drop(1).
        prefs.setUser(Gson().fromJson(URL(stub.url() + "/player_api.php?username=demo&password=demo123").readText(), UserDataModel::class.java))
        // the app's database and view model, from its Koin modules
        db = GlobalContext.get().get<DataBaseManger>()
        vm = GlobalContext.get().get<HomeViewModel>()
    }

    @After
    fun tearDown() = stub.stop()

    /** Runs a step off the main thread (it hops to Main itself) while the test thread runs the main looper. */
    private fun <T> step(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // Idling in 16 ms slices lets posted main-thread work run while the IO job waits on it.
        while (!job.isCompleted) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // A final 2 s idle runs main-thread work still pending or delayed when the job completed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The job has finished, so await returns its result at once or rethrows its exception.
        return runBlocking { job.await() }
    }

    /**
     * Reads the first column of the first row as an Int, for COUNT queries.
     */
    private fun count(sql: String): Int = db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun eachStepStoresItsCatalogAndReportsProgressAndCount() {
        val shown = mutableListOf<Pair<String, String>>()
        val counts = mutableListOf<String>()
        // the first request of each step is dropped: the loaders try it again after 1.5 s
        stub.failNext(1)
        assertTrue(step { LiveLoader(activity, prefs, vm, { c, p -> shown += c to p }, { counts += it }).load() })
        assertTrue(step { MovieSyncManager(activity, prefs, vm, { c, p -> shown += c to p }, { counts += it }).syncMovies() })
        assertTrue(step { SeriesSyncer(activity, prefs, vm, { c, p -> shown += c to p }, { counts += it }).load() })

        // Each step reports its item count once, in step order: 4 live, 3 movies, 2 series.
        assertEquals(listOf("4", "3", "2"), counts)
        assertTrue(shown.containsAll(listOf("4" to "100%", "3" to "100%", "2" to "100%")))
        assertEquals(listOf(4, 3, 2), listOf(count("SELECT COUNT(*) FROM itemLive"), count("SELECT COUNT(*) FROM itemMovie"), count("SELECT COUNT(*) FROM itemSeries")))
        // All three types share the cat table, split by the type column: 3 live, 2 movie, 2
        // series.
        assertEquals(listOf(3, 2, 2), listOf("live", "movie", "series").map { count("SELECT COUNT(*) FROM cat WHERE type = '$it'") })
        val sizes = JsonPrefs(activity).prefs
        // The -1 default tells an unwritten key apart from a stored 0.
        assertEquals(listOf(4, 3, 2), listOf("live_size_all", "movie_size_all", "series_size_all").map { sizes.getInt(it, -1) })
        val actions = stub.requests().drop(1).map { it.substringAfter("action=", "") }
        // The dropped get_live_categories and its retry both appear before get_live_streams.
        assertEquals(listOf("get_live_categories", "get_live_categories", "get_live_streams"), actions.take(3))
    }

    @Test
    fun aServerThatStaysDownFailsTheStepAfterTwoTries() {
        val shown = mutableListOf<Pair<String, String>>()
        // With 100 failures queued, every request the step makes fails.
        stub.failNext(100)
        assertFalse(step { LiveLoader(activity, prefs, vm, { c, p -> shown += c to p }, null).load() })
        // Two requests after the account fetch: the first try and one retry.
        assertEquals(2, stub.requests().drop(1).size)
        assertEquals(0, count("SELECT COUNT(*) FROM itemLive"))
        // A failed step writes no live_size_all and reports no 100% progress.
        assertEquals(-1, JsonPrefs(activity).prefs.getInt("live_size_all", -1))
        assertFalse(shown.any { it.second == "100%" })
    }
}
