package app.di2

import android.content.Context
import android.content.SharedPreferences

import androidx.work.WorkerParameters

import com.jalmera.masteriptv.data.remote.provider.AppConfigClient
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.download.DownloadWorker
import com.jalmera.masteriptv.metadata.MetadataRepository

import java.util.TreeSet
import java.util.concurrent.TimeUnit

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
) : e9.p_2<Any?, Any?, Any?> {
    /**
     * p1 is the resolving scope and p2 the lookup parameters. Only definition 4 reads the
     * parameters, and it reads them by position.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as oa.a_2
        val parameters = p2 as la.a_2
        // Any definitionId not listed falls to the else branch and returns the logging setup.
        return when (definitionId) {
            0 -> {
                ContentRepository(scope.a(null, StreamSource::class, null) as StreamSource,scope.a(null, LiveDao::class, null) as LiveDao,scope.a(null, MovieDao::class, null) as  MovieDao,scope.a(null, SeriesDao::class, null) as SeriesDao,scope.a(null, DownloadDao::class, null) as DownloadDao,)
            }
            1 -> {
                val okHttpClient: F9.D_2 = scope.a(null, F9.D_2::class, null) as F9.D_2

                // The builder comes from the shared client. The three timeouts below are the only
                // values changed here.
                val builder: F9.C_2 = okHttpClient.a()

                builder.b(5L, TimeUnit.SECONDS);
                builder.c(8L, TimeUnit.SECONDS);
                builder.a(10L, TimeUnit.SECONDS);

                val httpClient: F9.D_2 = F9.D_2(builder)

                val getDomain = scope.a(null, BackendDomainResolver::class, null) as BackendDomainResolver
                AppConfigClient(
                    httpClient,
                    "gNfvy0CC5DzhW2s3hYwCawbJsV8skXYlQkMWOcwavk8=",
                    getDomain)
            }
            2 -> {
                MetadataRepository(scope.a(null, Context::class, null) as Context,scope.a(null, UserPrefs::class, null) as UserPrefs,scope.a(null, F9.D_2::class, null) as F9.D_2,scope.a(null, AppConfigClient::class, null) as AppConfigClient)
            }
            3 -> {
                // The domain list lives in its own preferences file. Mode 0 is
                // Context.MODE_PRIVATE, and this file is separate from the SharedPreferences
                // singleton.
                val sharedPreferences = (scope.a(null, Context::class, null) as Context)
                    .getSharedPreferences("backend_domains", 0)
                val domainStore = DomainStore(sharedPreferences)
                // Client riêng: timeout ngắn, tắt ba cờ boolean f, h, i_2 của builder
                val builder = F9.C_2()
                // 4, 5 and 6 seconds, shorter than the 5, 8 and 10 seconds used in definition 1.
                builder.b(4L, TimeUnit.SECONDS)
                builder.c(5L, TimeUnit.SECONDS)
                builder.a(6L, TimeUnit.SECONDS)
                builder.f = false
                builder.h = false
                builder.i_2 = false
                BackendDomainResolver(domainStore, F9.D_2(builder))
            }
            4 -> {
                // Callers must pass Context at index 0 and WorkerParameters at index 1. If either
                // is missing or has the wrong type, the cast fails.
                DownloadWorker(parameters.a<Context?>(0, Context::class) as Context,parameters.a<WorkerParameters?>(1, WorkerParameters::class) as WorkerParameters)
            }
            5 -> {
                val apiService = scope.a(null, ApiService::class, null) as ApiService
                // service is assigned after construction, so the client has no ApiService until
                // this block runs.
                VpsApiClient().apply {
                    service = apiService
                }
            }
            6 -> {
                UserPrefs(scope.a(null, SharedPreferences::class, null) as SharedPreferences)
            }
            7 -> {
                JsonPrefs(scope.a(null, Context::class, null) as Context)
            }
            8 -> {
                AccountRepository(scope.a(null, Context::class, null) as Context,)
            }
            9 -> {
                EpisodeListAdapter(scope.a(null, UserPrefs::class, null) as UserPrefs,)
            }
            10 -> {
                ContinueWatchingAdapter().apply {
                    // Both labels start as empty strings rather than null.
                    episodeLabel = ""
                    subtitle     = ""
                }
            }
            11 -> {
                // Definitions 11–20 and 28 each resolve the DataBaseManger instance from the
                // container, so all their DAOs share one database.
                val optDatabase:DataBaseManger = scope.a(null, DataBaseManger::class, null) as DataBaseManger
                optDatabase.playlistDao()
            }
            12 -> {
                val optDatabase:DataBaseManger = scope.a(null, DataBaseManger::class, null) as DataBaseManger
                optDatabase.favoriteDao()
            }
            13 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).providerDao()
            }
            14 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).settingsDao()
            }
            15 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).cacheDao()
            }
            16 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).userDao()
            }
            17 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).downloadDao()
            }
            18 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).categoryDao()
            }
            19 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).LiveDao()
            }
            20 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).ChannelDao()
            }
            21 -> {
                val optDatabase:EpgDao = scope.a(null, EpgDao::class, null) as EpgDao
                EpgDaoHolder(optDatabase)
            }
            22 -> {
                ChannelsRepository(scope.a(null, ChannelStore::class, null) as ChannelStore,)
            }
            23 -> {
                ProgressDaoHolder(scope.a(null, ProgressDao::class, null) as ProgressDao)
            }
            24 -> {
                ProfileDaoHolder(scope.a(null, ProfileDao::class, null) as ProfileDao)
            }
            25 -> {
                CategorySource(scope.a(null, CategoryStore::class, null) as CategoryStore)
            }
            26 -> {
                ActivityDaoHolder(scope.a(null, ActivityDao::class, null) as ActivityDao)
            }
            27 -> {
                // The database file is named app_database. The three ItemMerger values go to a()
                // before b() builds the instance, so any further additions must also come before
                // b().
                val optDatabase = com.bumptech.glide.d_2.e(scope.a(null, Context::class, null) as Context,
                    DataBaseManger::class.java, "app_database")
                optDatabase.a(ItemMerger.kindFirst,ItemMerger.kindSecond,ItemMerger.kindThird)


                optDatabase.b() as DataBaseManger
            }
            28 -> {
                (scope.a(null, DataBaseManger::class, null) as DataBaseManger).episodeDao()
            }
            else -> {
                // Mức 2; thêm "Authorization" rồi "Cookie" vào tập header (không phân biệt hoa thường)
                val logging = T9.b_2()
                logging.b = 2
                val comparator: Comparator<String> = String.CASE_INSENSITIVE_ORDER
                val set = TreeSet<String>(comparator)
                // Each step copies the current names into a new case-insensitive TreeSet. Existing
                // entries are kept, and case variants of one name collapse to a single entry.
                set.addAll(logging.a as Iterable<String>)
                set.add("Authorization")
                // The set is replaced rather than mutated in place, and the same happens again for
                // Cookie.
                logging.a = set
                val set1 = TreeSet<String>(comparator)
                set1.addAll(logging.a as Iterable<String>)
                set1.add("Cookie")
                logging.a = set1
                logging
            }
        }
    }
}
