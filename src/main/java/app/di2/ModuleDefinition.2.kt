// The rest of ModuleDefinition.invoke's `when` (branches 5 and 7): the screens' view models. Out of the build until their classes compile (tools/sources/51-di.txt);
// then move these branches back before the else branch of ModuleDefinition.kt, with these imports.
package app.di2

import androidx.lifecycle.viewModelScope
import app.db.items.ActivityDaoHolder
import app.db.items.CategorySource
import app.db.items.ChannelsRepository
import app.db.items.EpgDaoHolder
import app.db.items.ProfileDaoHolder
import app.db.items.ProgressDaoHolder
import app.download.DownloadRepository as DownloadController
import app.download.DownloadPoller
import app.download.NotStartedState
import app.iptv.home.SeriesViewModel
import app.mapping.MovieIdRequest
import app.movie.details.MovieDetailsViewModel
import app.playback.UserPrefs
import app.api.ApiClient
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.parameter.ParametersHolder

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
            7 -> {
                val scope = scopeArg as Scope
                // The first parameter must be the movie id as a String, or the cast throws.
                val movieId = (paramsArg as ParametersHolder).elementAt<String>(0, String::class)
                val controller = scope.get<Any?>(DownloadController::class, null, null) as DownloadController
                // Resolved here but not used.
                scope.get<Any?>(OfflineStorage::class, null, null) as OfflineStorage
                val viewModel = MovieDetailsViewModel()
                val poller = DownloadPoller(controller)
                val downloads = flow { poller(this) }
                val movieDownload = MovieIdRequest(downloads, 1, movieId)
                // The movie's state starts as NotStartedState until the poller reports something
                // for movieId.
                movieDownload.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, NotStartedState)
                viewModel
            }
