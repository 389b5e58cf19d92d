/*
 * Produces a value or performs a small action on demand; kind picks the case and target is cast to
 * what that case needs. Adapter cases read a stored total count from the repository's preferences
 * and pass it as a string, together with the screen's view model and a callback object bound back
 * to the screen. Other cases read an intent id, the layout direction or a stored accent colour, or
 * build an API client with short timeouts. The player cases start playback or toggle the
 * controller and return Unit.
 */
package app.dispatch2

import okhttp3.OkHttpClient
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import app.callbacks.ClickListener
import app.databinding2.MoviePlayerBinding
import app.dispatch4.CallbackHolder
import app.dispatch5.MultiTypeHandler
import app.download.list.DownloadClickCallback
import app.download.list.DownloadFunctionReference
import app.download.list.DownloadListAdapterBundle
import app.player.ui2.DialogStyler
import app.tv.movies.MovieTvCategoryState
import app.tv.series.SeriesTvAdapter
import ui.adapter.SeriesCategoryAdapter
import app.ui.live.LiveCategoryAdapter
import app.ui.movie.MovieFragmentState
import app.ui2.BaseActivity
import category.ui.CategoryAdapter
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.data.remote.provider.ProviderApiClient
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMoviePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext

// kind selects which value this supplier produces
class ValueSupplier(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as LiveTvActivity
                // The count under "live_size_all" defaults to 0 when it is absent, so the adapter
                // gets "0" on a fresh install. A stored 1250 arrives as "1250".
                return CategoryAdapter(
                    activity.getRepository().prefs.getInt(
                        "live_size_all",
                        0
                    ).toString(),
                    activity.getSharedViewModel(),
                    MultiTypeHandler(5, activity)
                )

            }
            1 -> {
                // Here target is itself a function that is called to fetch the player at invoke
                // time. A null result means nothing is started.
                val player = (target as () -> Any?)() as ExoPlayer?
                if (player != null) {
                    val impl = player
                    // prepare followed by playWhenReady = true makes the ExoPlayer start playing
                    // as soon as it is ready.
                    impl.prepare()
                    impl.playWhenReady = true
                }

            }
            2 -> {
                val activity = target as BraneTraActivity
                // This follows the same pattern as kind 0, but uses the "movie_size_all" count and
                // handler kind 13 on the movies TV screen.
                return MovieTvCategoryState(
                    activity.getRepository().prefs.getInt(
                        "movie_size_all",
                        0
                    ).toString(),
                    activity.getSharedViewModel(),
                    MultiTypeHandler(13, activity)
                )

            }
            3 -> {
                val activity = target as SeriesTvActivity
                return SeriesTvAdapter(
                    activity.getRepository().prefs.getInt(
                        "series_size_all",
                        0
                    ).toString(),
                    activity.getSharedViewModel(),
                    MultiTypeHandler(21, activity)
                )

            }
            4 -> {
                val config = (target as MediaDetailsActivity).resources.configuration
                // Returns a Boolean, which is true only when the activity's current configuration
                // lays out right to left.
                return config.layoutDirection == View.LAYOUT_DIRECTION_RTL
            }
            5 -> {
                val activity = target as DownloadListActivity
                // The bundle gets three DownloadClickCallback instances for kinds 0, 1 and 2, plus
                // a reference to the activity's openDownload method.
                return DownloadListAdapterBundle(
                    DownloadClickCallback(activity, 0),
                    DownloadClickCallback(activity, 1),
                    DownloadClickCallback(activity, 2),
                    DownloadFunctionReference(1, activity, DownloadListActivity::class.java, "openDownload", "openDownload(Lcom/jalmera/masteriptv/download/DownloadEntity;)V", 0, 0)
                )

            }
            6 -> {
                val intentExtras: Bundle? = (target as TvMoviePlayerActivity).getIntent().getExtras()
                // The id extra may be of any type, and toString turns it into text, so 42 becomes
                // "42". A missing extras bundle or a missing id yields "".
                if (intentExtras != null && intentExtras.get("id") != null) {
                    return intentExtras.get("id").toString()
                }
                return ""

            }
            7 -> {
                val intentExtras: Bundle? = (target as TvMovieVlcPlayerActivity).getIntent().getExtras()
                if (intentExtras != null && intentExtras.get("id") != null) {
                    return intentExtras.get("id").toString()
                }
                return ""

            }
            8 -> {
                val fragment = target as LiveFragment
                // Reading repositoryLazy.value creates the repository on first access and reuses
                // it afterwards.
                return LiveCategoryAdapter(
                    fragment.repositoryLazy.value.prefs.getInt(
                        "live_size_all",
                        0
                    ).toString(),
                    fragment.getViewModel(),
                    CallbackHolder(20, fragment)
                )

            }
            9 -> {
                val fragment = target as MoviesFragment
                return MovieFragmentState(
                    fragment.repositoryLazy.value.prefs.getInt(
                        "movie_size_all",
                        0
                    ).toString(),
                    fragment.getViewModel(),
                    CallbackHolder(25, fragment)
                )

            }
            10 -> {
                val fragment = target as SeriesFragment
                // Unlike the other fragment adapters, this one is given a ClickListener of kind 1
                // instead of a CallbackHolder.
                return SeriesCategoryAdapter(
                    fragment.repositoryLazy.value.prefs.getInt(
                        "series_size_all",
                        0
                    ).toString(),
                    fragment.getViewModel(),
                    ClickListener(1, fragment)
                )

            }
            // The stored accent colour is looked up with target used as the Context.
            11 -> return DialogStyler.getStoredAccentColor(target as Context)
            // Returns target unchanged. The cast throws if target is not a String.
            12 -> return target as String
            13 -> {
                // derive a client with short timeouts from the shared one
                val builder = (target as BaseActivity<*>).httpClientLazy.value.newBuilder()
                val unit = TimeUnit.SECONDS
                // Connecting may take 3 seconds, and each write or read may take 4 seconds.
                builder.connectTimeout(3L, unit)
                builder.writeTimeout(4L, unit)
                builder.readTimeout(4L, unit)
                // callTimeout caps the whole call at 5 seconds, so a request whose phases each
                // stay within their own limits is still cut off at 5 seconds in total.
                builder.callTimeout(5L, unit)
                val client = builder.build()
                // The resolver comes from the global Koin container. This throws if Koin has not
                // been started or if no BackendDomainResolver is defined.
                val resolver = GlobalContext.get().get<BackendDomainResolver>()
                return ProviderApiClient(client, "YOUR_PROVIDER_API_SECRET", resolver)
            }
            else -> {
                val activity = target as MoviePlayerActivity
                // The controller is hidden only when it is fully visible. A controller that is
                // partly shown, for example while it is animating, is shown instead.
                if ((activity.getBinding() as MoviePlayerBinding).playerView.isControllerFullyVisible) {
                    (activity.getBinding() as MoviePlayerBinding).playerView.hideController()

                } else {
                    (activity.getBinding() as MoviePlayerBinding).playerView.showController()

                }
            }
        }
        // The player start case and the controller toggle both reach this line and return Unit.
        return Unit
    }
}
