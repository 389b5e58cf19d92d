// The rest of KoinModules.kt: the definitions whose classes are not in the build yet
// (tools/sources/51-di.txt). When they compile, move the four lines of repositoryModuleRest back
// into repositoryModule, these modules back into KoinModules.kt, and list them in appModules.
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module
import androidx.work.ListenableWorker
import app.download.DownloadViewModel
import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter
import app.iptv.home.HomeViewModel
import app.iptv.home.SeriesViewModel
import app.movie.details.MovieDetailsViewModel
import com.jalmera.masteriptv.download.DownloadWorker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import app.download.DownloadRepository as DownloadController

val repositoryModuleRest: Module = module {
    single { ModuleDefinitions(0)(this, it) as ContentRepository }
    single { ModuleDefinition(8)(this, it) as DownloadController }
    factory { ModuleDefinitions(9)(this, it) as EpisodeListAdapter }
    factory { ModuleDefinitions(10)(this, it) as ContinueWatchingAdapter }
}

val viewModelModule: Module = module {
    viewModel { ModuleDefinition(4)(this, it) as HomeViewModel }
    viewModel { ModuleDefinition(6)(this, it) as DownloadViewModel }
    viewModel { ModuleDefinition(7)(this, it) as MovieDetailsViewModel }
    // Declared the way WorkManager's Koin factory looks a worker up: by its class name, as a
    // ListenableWorker, with Context and WorkerParameters as the parameters.
    factory(named<DownloadWorker>()) { ModuleDefinitions(4)(this, it) as DownloadWorker } bind ListenableWorker::class
}

val tvViewModelModule: Module = module {
    viewModel { ModuleDefinition(5)(this, it) as SeriesViewModel }
}
