/*
 * Builds the objects behind a set of Koin definitions, picked by the integer definitionId: invoke
 * receives the resolving Scope and the call's ParametersHolder and returns the new instance as
 * Any?. Most branches fetch their dependencies from the same scope by class, so one branch's
 * output can feed another's. Case 3 builds a BackendDomainResolver, which case 1 looks up, and
 * case 1's AppConfigClient is looked up again by case 2. Case 27 builds the Room DataBaseManger,
 * and cases 11–20 and 28 each return one DAO property of whatever DataBaseManger the scope
 * supplies.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room
import androidx.work.WorkerParameters
import com.jalmera.masteriptv.download.DownloadWorker

import com.jalmera.masteriptv.data.remote.provider.AppConfigClient
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.metadata.MetadataRepository

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.api.ApiService
import app.db.items.ActivityDao
import app.db.items.ActivityDaoHolder
import app.db.items.CategorySource
import app.db.items.CategoryStore
import app.db.items.ChannelStore
import app.db.items.ChannelsRepository
import app.db.items.EpgDao
import app.db.items.EpgDaoHolder
import app.db.items.ItemMerger
import app.db.items.LiveDao
import app.db.items.MovieDao
import app.db.items.ProfileDao
import app.db.items.ProfileDaoHolder
import app.db.items.ProgressDao
import app.db.items.ProgressDaoHolder
import app.db.items.SeriesDao
import app.db.items.StreamSource
import app.download.DownloadDao
import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter
import app.playback.UserPrefs
import app.vps.VpsApiClient
import domains.DomainStore
import prefs.AccountRepository
import prefs.JsonPrefs

/** Các hàm tạo instance cho định nghĩa Koin, chọn theo [definitionId]. */
class ModuleDefinitions(
    @JvmField val definitionId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The casts require Koin to pass a Scope first and a ParametersHolder second; any other
     * argument types throw ClassCastException before a branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        // Ids 0 to 28 have their own branches; every other value, negative ones included, falls to
        // else and gets the logging interceptor.
        return when (definitionId) {
            0 -> {
                // Each get passes the class with a null qualifier and null parameters, so the
                // scope's default binding for that type is used.
                ContentRepository(scope.get<Any?>(StreamSource::class, null, null) as StreamSource,scope.get<Any?>(LiveDao::class, null, null) as LiveDao,scope.get<Any?>(MovieDao::class, null, null) as  MovieDao,scope.get<Any?>(SeriesDao::class, null, null) as SeriesDao,scope.get<Any?>(DownloadDao::class, null, null) as DownloadDao,)
            }
            1 -> {
                // newBuilder copies the shared client's settings, so this client keeps its
                // interceptors and pool while the shared one keeps its own timeouts.
                val okHttpClient: OkHttpClient = scope.get<Any?>(OkHttpClient::class, null, null) as OkHttpClient

                val builder: OkHttpClient.Builder = okHttpClient.newBuilder()

                builder.connectTimeout(5L, TimeUnit.SECONDS);
                builder.readTimeout(8L, TimeUnit.SECONDS);
                // Connect plus read could take 5 + 8 = 13 seconds, so the 10-second call timeout
                // is the limit that ends a slow request.
                builder.callTimeout(10L, TimeUnit.SECONDS);

                val httpClient: OkHttpClient = builder.build()

                // Case 3 constructs the resolver type this lookup expects.
                val getDomain = scope.get<Any?>(BackendDomainResolver::class, null, null) as BackendDomainResolver
                AppConfigClient(
                    httpClient,
                    "gNfvy0CC5DzhW2s3hYwCawbJsV8skXYlQkMWOcwavk8=",
                    getDomain)
            }
            2 -> {
                // This takes the scope's OkHttpClient as is, not the shorter-timeout copy made in
                // case 1.
                MetadataRepository(scope.get<Any?>(Context::class, null, null) as Context,scope.get<Any?>(UserPrefs::class, null, null) as UserPrefs,scope.get<Any?>(OkHttpClient::class, null, null) as OkHttpClient,scope.get<Any?>(AppConfigClient::class, null, null) as AppConfigClient)
            }
            3 -> {
                // Mode 0 is Context.MODE_PRIVATE, so the "backend_domains" file is readable only
                // by this app.
                val sharedPreferences = (scope.get<Any?>(Context::class, null, null) as Context)
                    .getSharedPreferences("backend_domains", 0)
                val domainStore = DomainStore(sharedPreferences)
                // Client riêng: timeout ngắn, không thử lại và không theo chuyển hướng
                val builder = OkHttpClient.Builder()
                // As in case 1, 4 + 5 = 9 seconds exceeds the 6-second call timeout, which
                // therefore bounds the whole request.
                builder.connectTimeout(4L, TimeUnit.SECONDS)
                builder.readTimeout(5L, TimeUnit.SECONDS)
                builder.callTimeout(6L, TimeUnit.SECONDS)
                // Without retry, a failed connection reaches the resolver as an exception instead
                // of being tried on another route.
                builder.retryOnConnectionFailure(false)
                // A 3xx reply is handed back to the resolver as the response itself rather than
                // being followed.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                // This client starts from a bare builder, so none of the scope client's
                // interceptors apply to domain lookups.
                BackendDomainResolver(domainStore, builder.build())
            }
            4 -> {
                // Koin's worker factory passes the WorkerParameters as the only parameter; the
                // Context is the app's.
                DownloadWorker(scope.get<Any?>(Context::class, null, null) as Context,parameters.elementAt<WorkerParameters>(0, WorkerParameters::class))
            }
            5 -> {
                val apiService = scope.get<Any?>(ApiService::class, null, null) as ApiService
                // The client is made with no arguments, and its apiService is set inside apply, so
                // the returned instance already holds it.
                VpsApiClient().apply {
                    this.apiService = apiService
                }
            }
            6 -> {
                // UserPrefs reads from the SharedPreferences bound in the scope.
                UserPrefs(scope.get<Any?>(SharedPreferences::class, null, null) as SharedPreferences)
            }
            7 -> {
                JsonPrefs(scope.get<Any?>(Context::class, null, null) as Context)
            }
            8 -> {
                AccountRepository(scope.get<Any?>(Context::class, null, null) as Context,)
            }
            9 -> {
                EpisodeListAdapter(scope.get<Any?>(UserPrefs::class, null, null) as UserPrefs,)
            }
            10 -> {
                // Both text fields are assigned inside apply before the adapter is returned.
                ContinueWatchingAdapter().apply {
                    episodeLabel = ""
                    subtitle     = ""
                }
            }
            11 -> {
                // Each DAO branch looks up the database again and returns only one property, so
                // every DAO comes from the DataBaseManger the scope resolves.
                val optDatabase:DataBaseManger = scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger
                optDatabase.playlistDao
            }
            12 -> {
                val optDatabase:DataBaseManger = scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger
                optDatabase.favoriteDao
            }
            13 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).providerDao
            }
            14 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).settingsDao
            }
            15 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).cacheDao
            }
            16 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).userDao
            }
            17 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).downloadDao
            }
            18 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).categoryDao
            }
            19 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).liveDao
            }
            20 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).channelDao
            }
            21 -> {
                // Cases 21, 23, 24 and 26 wrap a DAO looked up by its own type, not through
                // DataBaseManger.
                val optDatabase:EpgDao = scope.get<Any?>(EpgDao::class, null, null) as EpgDao
                EpgDaoHolder(optDatabase)
            }
            22 -> {
                // The repository depends only on the ChannelStore binding.
                ChannelsRepository(scope.get<Any?>(ChannelStore::class, null, null) as ChannelStore,)
            }
            23 -> {
                ProgressDaoHolder(scope.get<Any?>(ProgressDao::class, null, null) as ProgressDao)
            }
            24 -> {
                ProfileDaoHolder(scope.get<Any?>(ProfileDao::class, null, null) as ProfileDao)
            }
            25 -> {
                // CategorySource likewise wraps a single CategoryStore from the scope.
                CategorySource(scope.get<Any?>(CategoryStore::class, null, null) as CategoryStore)
            }
            26 -> {
                ActivityDaoHolder(scope.get<Any?>(ActivityDao::class, null, null) as ActivityDao)
            }
            27 -> {
                // The database file is named app_database. The three ItemMerger migrations are
                // added before build() creates the instance, so any further additions must also
                // come before build().
                val optDatabase = Room.databaseBuilder(scope.get<Any?>(Context::class, null, null) as Context,
                    DataBaseManger::class.java, "app_database")
                // All three migrations are registered in one call on the same builder.
                optDatabase.addMigrations(ItemMerger.kindFirst,ItemMerger.kindSecond,ItemMerger.kindThird)


                // build() returns the database typed by the class given to databaseBuilder, and
                // the cast exposes it as DataBaseManger.
                optDatabase.build() as DataBaseManger
            }
            28 -> {
                (scope.get<Any?>(DataBaseManger::class, null, null) as DataBaseManger).episodeDao
            }
            else -> {
                // Mức HEADERS; ẩn giá trị của "Authorization" rồi "Cookie" (không phân biệt hoa thường)
                val logging = HttpLoggingInterceptor()
                // HEADERS logs request and response lines with their headers but not the bodies.
                logging.level = HttpLoggingInterceptor.Level.HEADERS
                logging.redactHeader("Authorization")
                logging.redactHeader("Cookie")
                logging
            }
        }
    }
}
