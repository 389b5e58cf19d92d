/*
 * Declares the app's Koin modules, which AppModulesDeclaration loads as one list. Each definition
 * calls a ModuleDefinitions or ModuleDefinition instance built with a selector number and casts
 * the result to the declared type, so a selector and its cast must match or resolving the type
 * throws ClassCastException. The two classes number their selectors separately:
 * ModuleDefinitions(1) and ModuleDefinition(1) give different objects. Most definitions are
 * singletons, the two adapters and the download worker are factories, and the screens' models use
 * the viewModel DSL.
 */
package app.di2

import app.db.items.ActivityDao
import app.db.items.ActivityDaoHolder
import app.db.items.CategorySource
import app.db.items.ChannelsRepository
import app.db.items.EpgDao
import app.db.items.EpgDaoHolder
import app.db.items.LiveDao
import app.db.items.MovieDao
import app.db.items.ProfileDao
import app.db.items.ProfileDaoHolder
import app.db.items.ProgressDao
import app.db.items.ProgressDaoHolder
import app.db.items.SeriesDao
import app.db.items.StreamSource
import app.download.DownloadDao
import app.download.OfflineStorage
import app.download.DownloadRepository as DownloadController
import app.download.DownloadViewModel
import app.iptv.home.HomeViewModel
import app.movie.details.MovieDetailsViewModel
import androidx.work.ListenableWorker
import com.jalmera.masteriptv.download.DownloadWorker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import app.api.ApiService
import app.playback.UserPrefs
import app.vps.VpsApiClient
import com.jalmera.masteriptv.data.remote.provider.AppConfigClient
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.metadata.MetadataRepository
import items.ProviderDao
import items.UserDao
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.iptv.home.SeriesViewModel
import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter
import org.koin.core.module.Module
import org.koin.dsl.module
import prefs.AccountRepository
import prefs.JsonPrefs
import retrofit2.Retrofit

// The app's Koin modules, each definition one selector of ModuleDefinition or ModuleDefinitions.

val sharedPreferencesModule: Module = SharedPreferencesModule.module

val databaseModule: Module = module {
    single { ModuleDefinitions(27)(this, it) as DataBaseManger }
    single { ModuleDefinitions(11)(this, it) as DownloadDao }
    single { ModuleDefinitions(12)(this, it) as EpgDao }
    single { ModuleDefinitions(13)(this, it) as ProviderDao }
    single { ModuleDefinitions(14)(this, it) as ProgressDao }
    single { ModuleDefinitions(15)(this, it) as ProfileDao }
    single { ModuleDefinitions(16)(this, it) as UserDao }
    single { ModuleDefinitions(17)(this, it) as ActivityDao }
    // Callers all get this one StreamSource, so its kept statements are shared by every caller as
    // well.
    single { ModuleDefinitions(18)(this, it) as StreamSource }
    single { ModuleDefinitions(19)(this, it) as LiveDao }
    single { ModuleDefinitions(20)(this, it) as SeriesDao }
    single { ModuleDefinitions(28)(this, it) as MovieDao }
}

/**
 * The order of declaration within a module does not decide the order of creation; Koin builds each
 * single lazily, when it is first resolved.
 */
val networkModule: Module = module {
    // Any selector past 28 gives the logging interceptor.
    single { ModuleDefinitions(29)(this, it) as HttpLoggingInterceptor }
    // Selectors 0, 1 and 2 here belong to ModuleDefinition and are unrelated to the
    // ModuleDefinitions selectors with the same numbers used in this module and in
    // repositoryModule.
    single { ModuleDefinition(0)(this, it) as OkHttpClient }
    single { ModuleDefinition(1)(this, it) as Retrofit }
    single { ModuleDefinition(2)(this, it) as ApiService }
    single { ModuleDefinitions(3)(this, it) as BackendDomainResolver }
    single { ModuleDefinitions(1)(this, it) as AppConfigClient }
    single { ModuleDefinitions(5)(this, it) as VpsApiClient }
    single { ModuleDefinitions(2)(this, it) as MetadataRepository }
}

val repositoryModule: Module = module {
    // ContentRepository is the typealias for app.di2's DownloadRepository, which is a different
    // type from DownloadController, the app.download.DownloadRepository declared at the end of
    // this module.
    single { ModuleDefinitions(0)(this, it) as ContentRepository }
    single { ModuleDefinitions(6)(this, it) as UserPrefs }
    single { ModuleDefinitions(7)(this, it) as JsonPrefs }
    single { ModuleDefinitions(8)(this, it) as AccountRepository }
    single { ModuleDefinitions(21)(this, it) as EpgDaoHolder }
    single { ModuleDefinitions(22)(this, it) as ChannelsRepository }
    single { ModuleDefinitions(23)(this, it) as ProgressDaoHolder }
    single { ModuleDefinitions(24)(this, it) as ProfileDaoHolder }
    single { ModuleDefinitions(25)(this, it) as CategorySource }
    single { ModuleDefinitions(26)(this, it) as ActivityDaoHolder }
    // A factory builds a new adapter on each injection, so two screens never share one adapter
    // instance.
    factory { ModuleDefinitions(9)(this, it) as EpisodeListAdapter }
    factory { ModuleDefinitions(10)(this, it) as ContinueWatchingAdapter }
    // Any selector past 8 gives the offline storage.
    single { ModuleDefinition(9)(this, it) as OfflineStorage }
    // DownloadController is app.download.DownloadRepository imported under another name.
    single { ModuleDefinition(8)(this, it) as DownloadController }
}

val viewModelModule: Module = module {
    // viewModel definitions are kept in the owning screen's ViewModelStore, so a screen keeps one
    // instance across configuration changes.
    viewModel { ModuleDefinition(4)(this, it) as HomeViewModel }
    viewModel { ModuleDefinition(6)(this, it) as DownloadViewModel }
    viewModel { ModuleDefinition(7)(this, it) as MovieDetailsViewModel }
    // Declared the way WorkManager's Koin factory looks a worker up: by its class name, as a
    // ListenableWorker, with the WorkerParameters as the parameter.
    factory(named<DownloadWorker>()) { ModuleDefinitions(4)(this, it) as DownloadWorker } bind ListenableWorker::class
}

val tvViewModelModule: Module = module {
    // SeriesViewModel has a module of its own, which AppModulesDeclaration loads together with the
    // others.
    viewModel { ModuleDefinition(5)(this, it) as SeriesViewModel }
}
