/*
 * Supplies one dependency on demand as a zero-argument function. invoke casts service to the
 * screen or application type that type names, then asks Koin, through its android get extension,
 * for a ContentRepository, DownloadController, LiveDao or SharedPreferences. Type 26 skips the
 * lookup and returns service itself. Nothing is cached here, so every invoke performs a new
 * lookup, and what comes back depends on how that class is defined in the Koin modules.
 */
package app.dispatch2

import android.content.SharedPreferences
import com.jalmera.masteriptv.application.Application
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.live.NewAllLiveActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity
import app.di2.ContentRepository
import app.download.DownloadController
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import app.db.items.LiveDao

/**
 * type picks one branch of invoke and decides what service must be; a mismatch throws at the cast.
 * Most branches resolve a class from the Koin scope of the screen given as service. (The library
 * lambdas R8 had merged into this class, over okio's zip reader, Room and SQLite helpers and saved
 * state, stand in ServiceResolver.left-out.txt.)
 */
class ServiceResolver(
    val type: Int, val service: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The arity 0 given to Lambda matches the () -> Any? type, so callers can use an instance as a
     * plain function. In each branch the cast runs first, so a service of the wrong class throws
     * ClassCastException before Koin is asked.
     */
    override fun invoke(): Any? {
        // The numbers have gaps (8, 17, 18, 20, 22 to 24). Those, type 28 and any larger value all
        // fall through to else.
        when (type) {
            0 -> {
                return (service as LiveTvActivity).get<ContentRepository>()
            }
            1 -> {
                return (service as FilterPlaylistActivity).get<ContentRepository>()
            }
            2 -> {
                return (service as BraneTraActivity).get<ContentRepository>()
            }
            3 -> {
                return (service as SeriesTvActivity).get<ContentRepository>()
            }
            4 -> {
                return (service as CatchUpActivity).get<ContentRepository>()
            }
            5 -> {
                // This is the only branch that resolves DownloadController.
                return (service as DownloadListActivity).get<DownloadController>()
            }
            6 -> {
                return (service as TvLivePlayerActivity).get<ContentRepository>()
            }
            7 -> {
                // Returns the DAO itself rather than a repository.
                return (service as TvLiveVlcPlayerActivity).get<LiveDao>()
            }
            9 -> {
                return (service as HiddenActivity).get<ContentRepository>()
            }
            10 -> {
                return (service as DrareLiaActivity).get<ContentRepository>()
            }
            11 -> {
                return (service as SearchTvActivity).get<ContentRepository>()
            }
            12 -> {
                return (service as MainActivity).get<ContentRepository>()
            }
            13 -> {
                return (service as AllLiveTvActivity).get<ContentRepository>()
            }
            14 -> {
                return (service as AllTvMoviesActivity).get<ContentRepository>()
            }
            15 -> {
                return (service as LiveFragment).get<ContentRepository>()
            }
            16 -> {
                return (service as AllTvSeriesActivity).get<ContentRepository>()
            }
            19 -> {
                return (service as MoviesFragment).get<ContentRepository>()
            }
            21 -> {
                return (service as SeriesFragment).get<ContentRepository>()
            }
            25 -> {
                // Resolved from the Application rather than a screen, so this lookup needs no
                // activity.
                return (service as Application).get<SharedPreferences>()
            }
            // Identity case: service is returned without a cast, so null or any object passes
            // through.
            26 -> return service
            27 -> {
                return (service as SearchActivity).get<ContentRepository>()
            }
            // type 28
            else -> {
                // Reached by type 28 and every unlisted number. For example, type 8 with a
                // HiddenActivity throws here because the object is cast to NewAllLiveActivity.
                return (service as NewAllLiveActivity).get<ContentRepository>()
            }
        }

    }
}
