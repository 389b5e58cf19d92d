package app.di2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.db.items.ActivityDaoHolder
import app.db.items.CategorySource
import app.db.items.ChannelsRepository
import app.db.items.EpgDaoHolder
import app.db.items.LiveDao
import app.db.items.MovieDao
import app.db.items.ProfileDaoHolder
import app.db.items.ProgressDaoHolder
import app.db.items.SeriesDao
import app.db.items.StreamSource
import app.download.DownloadController
import app.download.DownloadDao
import app.download.DownloadPoller
import app.download.DownloadViewModel
import app.download.NotStartedState
import app.download.OfflineStorage
import app.iptv.home.IptvViewModel
import app.iptv.home.SeriesViewModel
import app.mapping.MovieIdRequest
import app.movie.details.MovieDetailsViewModel
import app.api.ApiService
import app.playback.UserPrefs
import app.remote.ApiClient
import prefs.AccountRepository
import prefs.JsonPrefs
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

/** Koin definitions, one per [selector] value. */
class ModuleDefinition(val selector: Int) : e9.p_2<Any?, Any?, Any?> {
    /**
     * The selector picks which definition runs. Values 0 to 8 each have a branch, and any other
     * value builds an OfflineStorage. scopeArg must be an oa.a_2, or the cast throws before
     * anything is resolved.
     */
    override fun invoke(scopeArg: Any?, paramsArg: Any?): Any? {
        return when (selector) {
            0 -> {
                val scope = scopeArg as oa.a_2
                val interceptor = scope.a(null, T9.b_2::class, null) as T9.b_2
                val context = scope.a(null, Context::class, null) as Context
                // Resolved here but not used.
                scope.a(null, SharedPreferences::class, null) as SharedPreferences
                val dispatcher = D9.o(1, 0.toByte())
                // Dispatcher limit of 10, applied under its lock.
                synchronized(dispatcher) {}
                dispatcher.C()
                synchronized(dispatcher) {
                    dispatcher.b = 10
                }
                dispatcher.C()
                val connectionPool = X7.c_2(10, TimeUnit.MINUTES)
                // Android may delete files under cacheDir when storage runs low, so entries here
                // can vanish between runs.
                val cache = F9.h_2(File(context.cacheDir, "http_cache"))
                val networkInterceptor = CacheControlInterceptor()
                F9.D_2(
                    F9.C_2().apply {
                        b(5, TimeUnit.SECONDS)
                        c(8, TimeUnit.SECONDS)
                        z = G9.b_2.b("timeout", 8, TimeUnit.SECONDS)
                        a(10, TimeUnit.SECONDS)
                        // The require checks below pass for this list of HTTP_2 and HTTP_1_1. Any
                        // new list must keep HTTP_1_1, or use H2_PRIOR_KNOWLEDGE on its own, and
                        // must never include HTTP_1_0 or null.
                        val protocols = listOf(F9.E_2.HTTP_2, F9.E_2.HTTP_1_1).toMutableList()
                        require(F9.E_2.H2_PRIOR_KNOWLEDGE in protocols || F9.E_2.HTTP_1_1 in protocols) {
                            "protocols must contain h2_prior_knowledge or http/1.1: $protocols"
                        }
                        require(F9.E_2.H2_PRIOR_KNOWLEDGE !in protocols || protocols.size <= 1) {
                            "protocols containing h2_prior_knowledge cannot use other protocols: $protocols"
                        }
                        require(F9.E_2.HTTP_1_0 !in protocols) {
                            "protocols must not contain http/1.0: $protocols"
                        }
                        @Suppress("UNCHECKED_CAST")
                        require(null !in protocols as List<F9.E_2?>) { "protocols must not contain null" }
                        // SPDY_3 is dropped before the comparison, so a list that differs from s
                        // only by SPDY_3 leaves C untouched.
                        protocols.remove(F9.E_2.SPDY_3)
                        // C is cleared only when the protocol list actually changes from the
                        // current s.
                        if (protocols != s) {
                            C = null
                        }
                        // s holds a read-only view, and protocols is not changed after this point.
                        s = Collections.unmodifiableList(protocols)
                        A = G9.b_2.b("interval", 30, TimeUnit.SECONDS)
                        f = true
                        a = dispatcher
                        b = connectionPool
                        k = cache
                        // networkInterceptor goes into d, while interceptor and then K9.b_2(1) go
                        // into c in that order.
                        d.add(networkInterceptor)
                        c.add(interceptor)
                        c.add(K9.b_2(1))
                    },
                )
            }
            1 -> {
                // This branch needs an F9.D_2 in the scope, so the definition from selector 0 must
                // be registered alongside it.
                val client = (scopeArg as oa.a_2).a(null, F9.D_2::class, null) as F9.D_2
                val gsonBuilder = f8.m_2()
                val urlAdapter = DownloadEntry()
                val typeToken = l8.a_2(F9.x_2::class.java)
                gsonBuilder.e.add(i8.r_2(urlAdapter, typeToken, typeToken.b === typeToken.a))
                val gson = gsonBuilder.a()
                val retrofitBuilder = x2.m_2(7)
                retrofitBuilder.a("https://backend.example/api/")
                retrofitBuilder.a = client
                @Suppress("UNCHECKED_CAST")
                (retrofitBuilder.d as ArrayList<Any?>).add(D8.d_2(0))
                @Suppress("UNCHECKED_CAST")
                (retrofitBuilder.c as ArrayList<Any?>).add(ta.a_2(gson))
                retrofitBuilder.c()
            }
            2 -> ((scopeArg as oa.a_2).a(null, sa.P_2::class, null) as sa.P_2).b(ApiService::class.java) as ApiService
            3 -> {
                val scope = scopeArg as oa.a_2
                // A failed lookup is rethrown with a setup hint, and the original exception is not
                // kept.
                val context: Context = try {
                    scope.a(null, Application::class, null) as Application
                } catch (e: Exception) {
                    throw W9.a_2(
                        "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                        0,
                    )
                }
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                context.getSharedPreferences("com.preferences.data", 0)
            }
            // Every dependency is resolved on each call, in the order of the constructor's
            // parameters.
            4 -> IptvViewModel(
                (scopeArg as oa.a_2).a(null, ApiClient::class, null) as ApiClient,
                scopeArg.a(null, UserPrefs::class, null) as UserPrefs,
                scopeArg.a(null, JsonPrefs::class, null) as JsonPrefs,
                scopeArg.a(null, AccountRepository::class, null) as AccountRepository,
                scopeArg.a(null, ContentRepository::class, null) as ContentRepository,
                scopeArg.a(null, EpgDaoHolder::class, null) as EpgDaoHolder,
                scopeArg.a(null, ChannelsRepository::class, null) as ChannelsRepository,
                scopeArg.a(null, ProgressDaoHolder::class, null) as ProgressDaoHolder,
                scopeArg.a(null, ProfileDaoHolder::class, null) as ProfileDaoHolder,
                scopeArg.a(null, CategorySource::class, null) as CategorySource,
                scopeArg.a(null, ActivityDaoHolder::class, null) as ActivityDaoHolder,
                scopeArg.a(null, StreamSource::class, null) as StreamSource,
                scopeArg.a(null, SeriesDao::class, null) as SeriesDao,
                scopeArg.a(null, MovieDao::class, null) as MovieDao,
                scopeArg.a(null, LiveDao::class, null) as LiveDao,
            )
            5 -> SeriesViewModel(
                (scopeArg as oa.a_2).a(null, ApiClient::class, null) as ApiClient,
                scopeArg.a(null, UserPrefs::class, null) as UserPrefs,
                scopeArg.a(null, EpgDaoHolder::class, null) as EpgDaoHolder,
                scopeArg.a(null, ChannelsRepository::class, null) as ChannelsRepository,
                scopeArg.a(null, ProgressDaoHolder::class, null) as ProgressDaoHolder,
                scopeArg.a(null, ProfileDaoHolder::class, null) as ProfileDaoHolder,
                scopeArg.a(null, CategorySource::class, null) as CategorySource,
                scopeArg.a(null, ActivityDaoHolder::class, null) as ActivityDaoHolder,
            )
            6 -> {
                val controller = (scopeArg as oa.a_2).a(null, DownloadController::class, null) as DownloadController
                val viewModel = DownloadViewModel()
                val poller = DownloadPoller(controller, null)
                // The poller is tied to viewModelScope, which is cancelled when the view model is
                // cleared. It starts from an empty list.
                r9.H_2.k(G8.k_2(poller), viewModel.viewModelScope, emptyList<Any?>())
                viewModel
            }
            7 -> {
                val scope = scopeArg as oa.a_2
                // The first parameter must be the movie id as a String, or the cast throws.
                val movieId = (paramsArg as la.a_2).a(0, String::class) as String
                val controller = scope.a(null, DownloadController::class, null) as DownloadController
                // Resolved here but not used.
                scope.a(null, OfflineStorage::class, null) as OfflineStorage
                val viewModel = MovieDetailsViewModel()
                val poller = DownloadPoller(controller, null)
                val downloads = G8.k_2(poller)
                val movieDownload = MovieIdRequest(downloads, 1, movieId)
                // The movie's state starts as NotStartedState until the poller reports something
                // for movieId.
                r9.H_2.k(G8.k_2(2, movieDownload), viewModel.viewModelScope, NotStartedState)
                viewModel
            }
            8 -> DownloadController(
                (scopeArg as oa.a_2).a(null, Context::class, null) as Context,
                scopeArg.a(null, DownloadDao::class, null) as DownloadDao,
                scopeArg.a(null, OfflineStorage::class, null) as OfflineStorage,
                scopeArg.a(null, UserPrefs::class, null) as UserPrefs,
            )
            else -> OfflineStorage((scopeArg as oa.a_2).a(null, Context::class, null) as Context)
        }
    }
}
