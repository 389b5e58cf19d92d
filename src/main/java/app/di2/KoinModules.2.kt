// The rest of KoinModules.kt: the definitions whose classes are not in the build yet
// (tools/sources/51-di.txt). When they compile, move the two lines of repositoryModuleRest back
// into repositoryModule (KoinModules.kt).
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module
import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter

val repositoryModuleRest: Module = module {
    factory { ModuleDefinitions(9)(this, it) as EpisodeListAdapter }
    factory { ModuleDefinitions(10)(this, it) as ContinueWatchingAdapter }
}
