/*
 * Builds the app's Koin definitions, one per selector value, each turning a Koin Scope (and, for
 * the movie screen, injection parameters) into one object. The network objects form a chain: the
 * OkHttpClient from selector 0 feeds the Retrofit from 1, which creates the ApiService in 2. The
 * download objects form a second chain: OfflineStorage (the else branch) feeds the download
 * controller from 8, which the two view models from 6 and 7 poll. Each dependency is looked up
 * through scope.get when the definition runs, so every type requested here must be registered in
 * the same Koin graph.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.download.DownloadDao
import app.download.DownloadPoller
import app.download.DownloadRepository as DownloadController
import app.download.DownloadViewModel
import app.download.NotStartedState
import app.download.OfflineStorage
import app.playback.UserPrefs
import app.api.ApiClient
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
import app.iptv.home.HomeViewModel as IptvViewModel
import app.iptv.home.SeriesViewModel
import app.mapping.MovieIdRequest
import app.movie.details.MovieDetailsViewModel
import prefs.AccountRepository
import prefs.JsonPrefs
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.api.ApiService
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Koin definitions, one per [selector] value. */
class ModuleDefinition(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The selector picks which definition runs. Values 0 to 8 each have a branch (4, 5 and 7 wait in
     * ModuleDefinition.2.kt until their classes compile), and any other value builds an
     * OfflineStorage. scopeArg must be a Koin Scope, or the cast throws before anything is resolved.
     */
    override fun invoke(scopeArg: Any?, paramsArg: Any?): Any? {
        // The built object comes back as Any?, and Koin casts it to the declared type of the
        // definition that wraps this function.
        return when (selector) {
            0 -> {
                val scope = scopeArg as Scope
                // A null qualifier and null parameters ask Koin for the default binding of each
                // type, and Koin throws if none is registered.
                val interceptor = scope.get<Any?>(HttpLoggingInterceptor::class, null, null) as HttpLoggingInterceptor
                val context = scope.get<Any?>(Context::class, null, null) as Context
                // Resolved here but not used.
                scope.get<Any?>(SharedPreferences::class, null, null) as SharedPreferences
                // A Dispatcher created here applies its per-host limit to this client alone.
                val dispatcher = Dispatcher()
                // Dispatcher limit of 10 requests per host, applied under its lock.
                dispatcher.maxRequestsPerHost = 10
                // The pool keeps at most 5 idle connections and evicts each one after it has been
                // idle for 10 minutes.
                val connectionPool = ConnectionPool(5, 10, TimeUnit.MINUTES)
                // 10L * 1024 * 1024 gives 10,485,760 bytes of disk cache in an "http_cache" folder
                // under the app's cache directory.
                val cache = Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)
                val networkInterceptor = CacheControlInterceptor()
                OkHttpClient.Builder().apply {
                    connectTimeout(5, TimeUnit.SECONDS)
                    readTimeout(8, TimeUnit.SECONDS)
                    writeTimeout(8, TimeUnit.SECONDS)
                    // The call timeout covers the whole call, so it can end a call before the
                    // phase timeouts add up: a 5 s connect followed by an 8 s read is 13 s, and
                    // the call is cut at 10 s.
                    callTimeout(10, TimeUnit.SECONDS)
                    // HTTP/2 with HTTP/1.1 as the fallback; the builder rejects HTTP/1.0 and a
                    // list without HTTP/1.1.
                    protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                    // Pings keep HTTP/2 connections alive, and a connection fails if a ping goes
                    // unanswered within this interval.
                    pingInterval(30, TimeUnit.SECONDS)
                    retryOnConnectionFailure(true)
                    dispatcher(dispatcher)
                    connectionPool(connectionPool)
                    // Because a cache is set, network interceptors see only requests that actually
                    // reach the network, and what they return is what the cache stores.
                    cache(cache)
                    // networkInterceptor goes to the network interceptors, while interceptor
                    // and then K9.b_2(1) go to the application interceptors in that order.
                    addNetworkInterceptor(networkInterceptor)
                    addInterceptor(interceptor)
                    addInterceptor(K9.b_2(1))
                    // This interceptor is added last among the application interceptors, so it
                    // receives the request after the logging interceptor and K9.b_2(1) have passed
                    // it on, and it sees the response before they do.
                    addInterceptor(com.jalmera.masteriptv.metadata.MetadataHostInterceptor(context))
                }.build()
            }
            1 -> {
                // This branch needs an OkHttpClient in the scope, so the definition from selector 0 must
                // be registered alongside it.
                val client = (scopeArg as Scope).get<Any?>(OkHttpClient::class, null, null) as OkHttpClient
                val gsonBuilder = GsonBuilder()
                val urlAdapter = DownloadEntry()
                // Gson accepts only serializer, deserializer, instance-creator or TypeAdapter
                // objects here, and it throws IllegalArgumentException for anything else.
                gsonBuilder.registerTypeAdapter(HttpUrl::class.java, urlAdapter)
                val gson = gsonBuilder.create()
                val retrofitBuilder = Retrofit.Builder()
                // Retrofit rejects a base URL that does not end in a slash, and relative endpoint
                // paths resolve beneath it.
                retrofitBuilder.baseUrl("https://backend.example/api/")
                retrofitBuilder.client(client)
                // Call adapter factories are tried in the order they are added, ahead of
                // Retrofit's built-in ones, so service methods can return Deferred values.
                retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory())
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
                retrofitBuilder.build()
            }
            // The service implementation is a Retrofit proxy, so this definition depends on the
            // Retrofit from selector 1.
            2 -> ((scopeArg as Scope).get<Any?>(Retrofit::class, null, null) as Retrofit).create(ApiService::class.java) as ApiService
            3 -> {
                val scope = scopeArg as Scope
                val context: Context = try {
                    scope.get<Any?>(Application::class, null, null) as Application
                } catch (e: Exception) {
                    throw MissingAndroidContextException(
                        "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                    )
                }
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                context.getSharedPreferences("com.preferences.data", 0)
            }
            // All fifteen dependencies are resolved as constructor arguments before the view model
            // is constructed, so a missing binding throws before any view model exists.
            4 -> IptvViewModel(
                (scopeArg as Scope).get<Any?>(ApiClient::class, null, null) as ApiClient,
                scopeArg.get<Any?>(UserPrefs::class, null, null) as UserPrefs,
                scopeArg.get<Any?>(JsonPrefs::class, null, null) as JsonPrefs,
                scopeArg.get<Any?>(AccountRepository::class, null, null) as AccountRepository,
                scopeArg.get<Any?>(ContentRepository::class, null, null) as ContentRepository,
                scopeArg.get<Any?>(EpgDaoHolder::class, null, null) as EpgDaoHolder,
                scopeArg.get<Any?>(ChannelsRepository::class, null, null) as ChannelsRepository,
                scopeArg.get<Any?>(ProgressDaoHolder::class, null, null) as ProgressDaoHolder,
                scopeArg.get<Any?>(ProfileDaoHolder::class, null, null) as ProfileDaoHolder,
                scopeArg.get<Any?>(CategorySource::class, null, null) as CategorySource,
                scopeArg.get<Any?>(ActivityDaoHolder::class, null, null) as ActivityDaoHolder,
                scopeArg.get<Any?>(StreamSource::class, null, null) as StreamSource,
                scopeArg.get<Any?>(SeriesDao::class, null, null) as SeriesDao,
                scopeArg.get<Any?>(MovieDao::class, null, null) as MovieDao,
                scopeArg.get<Any?>(LiveDao::class, null, null) as LiveDao,
            )
            // These eight dependencies are a subset of the ones that selector 4 resolves.
            5 -> SeriesViewModel(
                (scopeArg as Scope).get<Any?>(ApiClient::class, null, null) as ApiClient,
                scopeArg.get<Any?>(UserPrefs::class, null, null) as UserPrefs,
                scopeArg.get<Any?>(EpgDaoHolder::class, null, null) as EpgDaoHolder,
                scopeArg.get<Any?>(ChannelsRepository::class, null, null) as ChannelsRepository,
                scopeArg.get<Any?>(ProgressDaoHolder::class, null, null) as ProgressDaoHolder,
                scopeArg.get<Any?>(ProfileDaoHolder::class, null, null) as ProfileDaoHolder,
                scopeArg.get<Any?>(CategorySource::class, null, null) as CategorySource,
                scopeArg.get<Any?>(ActivityDaoHolder::class, null, null) as ActivityDaoHolder,
            )
            6 -> {
                val controller = (scopeArg as Scope).get<Any?>(DownloadController::class, null, null) as DownloadController
                val viewModel = DownloadViewModel()
                val poller = DownloadPoller(controller)
                // With SharingStarted.Eagerly, the poller starts as soon as the view model is
                // built, and the state begins as an empty list. Polling stops when viewModelScope
                // is cancelled as the view model is cleared.
                flow { poller(this) }.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, emptyList())
                viewModel
            }
            7 -> {
                val scope = scopeArg as Scope
                // Reads the first injection parameter as a String, so the caller must pass a movie
                // id when injecting, or the lookup fails.
                val movieId = (paramsArg as ParametersHolder).elementAt<String>(0, String::class)
                val controller = scope.get<Any?>(DownloadController::class, null, null) as DownloadController
                // Resolved here but not used.
                scope.get<Any?>(OfflineStorage::class, null, null) as OfflineStorage
                val viewModel = MovieDetailsViewModel()
                val poller = DownloadPoller(controller)
                val downloads = flow { poller(this) }
                // The raw download flow is not collected directly; it is wrapped together with the
                // movie id before being turned into state.
                val movieDownload = MovieIdRequest(downloads, 1, movieId)
                // Until the first value arrives, the state reads NotStartedState.INSTANCE, and
                // collection stops when the view model is cleared.
                movieDownload.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, NotStartedState.INSTANCE)
                viewModel
            }
            // The controller needs the OfflineStorage from the else branch, which any selector
            // outside 0 to 8 produces from the Context alone.
            8 -> DownloadController(
                (scopeArg as Scope).get<Any?>(Context::class, null, null) as Context,
                scopeArg.get<Any?>(DownloadDao::class, null, null) as DownloadDao,
                scopeArg.get<Any?>(OfflineStorage::class, null, null) as OfflineStorage,
                scopeArg.get<Any?>(UserPrefs::class, null, null) as UserPrefs,
            )
            else -> OfflineStorage((scopeArg as Scope).get<Any?>(Context::class, null, null) as Context)
        }
    }
}
