/*
 * Runs one callback action, chosen by kind, after casting target, extra and the invocation
 * argument to the types that action expects. Category actions dismiss the AlertDialog passed in,
 * update the category through the screen's view model and then reload the list; the fragment
 * versions first launch a coroutine in the fragment's lifecycle scope. Favourite actions set the
 * new state and post a UI runnable. Login actions either open the next login screen or log in by
 * URL or hosts. Kinds 11 to 13 pass a continuation to ItemMerger and return its result, and every
 * other kind returns Unit.
 */
package app.dispatch2

import android.app.AlertDialog
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.model.CategoryWithLive
import app.model.CategoryWithMovies
import app.model.CategoryWithSeries
import app.model.StreamItem
import app.movies.categories.SetMovieCategoryCoroutine
import app.live.RefreshLiveCategoryCoroutine
import app.livetv.ui.AllLiveRunnable
import app.player.callbacks.LiveDelayedTask
import app.db.items.ItemMerger
import app.db.items.LiveDao
import app.db.items.MovieDao
import app.db.items.SeriesDao
import app.series.SeriesToggleJob
import com.jalmera.masteriptv.application.Application
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.screens.mobile.auth.LoginActivity
import com.jalmera.masteriptv.screens.mobile.auth.LoginWithCodeActivity
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginTvActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginWithCodeTvActivity
import com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.setting.TvSettingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.model.LiveItem
import app.model.SeriesItem
import kotlinx.coroutines.launch

// kind selects the screen and action this callback was created for
class DialogActionHandler(val target: Any, val kind: Int, val extra: Any) : (Any?) -> Any? {
    /**
     * The type of arg depends on kind: a dialog, a boolean, a string, a server model or a
     * continuation. Any mismatch between kind and the real types of target, extra or arg throws
     * ClassCastException at the first cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The dialog that triggered the callback is dismissed before the category is
                // changed and the list is refreshed.
                val dialog = arg as AlertDialog
                dialog.dismiss()
                val activity = target as LiveTvActivity
                val get = extra as CategoryWithLive
                // The category is updated with the flag true, and refreshCategories then reloads
                // the screen's list so it reflects that update.
                activity.getScreenViewModel().updateCategory(get.cat, true)
                activity.refreshCategories()

            }
            1 -> {
                val dialog = arg as AlertDialog
                dialog.dismiss()
                val activity = target as BraneTraActivity
                val get = extra as CategoryWithMovies
                activity.getScreenViewModel().updateCategory(get.cat, true)
                activity.refreshCategories()

            }
            2 -> {
                // The cast still fails fast if arg is not a ServerDetailsDataModel, although only
                // extra feeds the new intent.
                val data = arg as ServerDetailsDataModel
                val activity = target as LoginWithCodeActivity
                val name = extra as String
                // putExtra adds the name to this activity's own launch intent and returns that
                // same intent. putExtras then copies every extra on it, including name, into the
                // LoginActivity intent.
                val myIntent: Intent? = activity.getIntent().putExtra("name", name)
                val intent = Intent(activity, LoginActivity::class.java)

                if (myIntent != null) {
                    intent.putExtras(myIntent)
                }
                activity.startActivity(intent)

            }
            3 -> {
                val url = arg as String
                val activity = target as NewLoginActivity
                val get = extra as ServerDetailsDataModel
                if (url == "auto") {
                    activity.getScreenViewModel().loginWithHosts(activity, get.hosts, get.name, get)
                } else {
                    activity.getScreenViewModel().loginWithUrl(activity, url, get.name, get)
                }
            }
            4 -> {
                val dialog = arg as AlertDialog
                dialog.dismiss()
                val activity = target as SeriesTvActivity
                val get = extra as CategoryWithSeries
                activity.getScreenViewModel().updateCategory(get.cat, true)
                activity.refreshCategories()

            }
            5 -> {
                // arg is the current favourite state and newState is its inverse. For example,
                // true means the stream is removed from favourites and the runnable receives
                // false.
                val enabled = arg as Boolean
                val newState = !enabled
                val activity = target as AllLiveTvActivity
                val get = extra as StreamItem
                activity.getScreenViewModel().setFavorite(get, newState)
                // runOnUiThread keeps the runnable on the main thread, whatever thread invoked
                // this callback.
                activity.runOnUiThread(AllLiveRunnable(activity, newState, 0))

            }
            6 -> {
                val dialog = arg as AlertDialog
                dialog.dismiss()
                val fragment = target as LiveFragment
                val category = extra as CategoryWithLive
                // launch returns without waiting for the coroutine, so the category update and
                // reload below run without waiting for it to finish. The job is cancelled with the
                // fragment's lifecycle.
                fragment.lifecycleScope.launch(block = RefreshLiveCategoryCoroutine(fragment, category, null))
                fragment.getScreenViewModel().updateCategory(category.cat, true)
                fragment.reloadCategories()

            }
            7 -> {
                val value = arg as String
                // target holds the current language. Picking the same value, for example "en"
                // while "en" is active, does nothing.
                if (value != target as String) {
                    val activity = extra as TvSettingActivity
                    Application.language = value
                    // The choice is kept both in Application.language and under the "lang"
                    // preference, and apply writes the preference asynchronously.
                    activity.getAppPreferences().edit()
                        .putString("lang", Application.language).apply()
                    activity.applyLocale()
                    // After the locale is applied, the app restarts from SplashActivity.
                    // finishAffinity closes every activity in the task, so each screen is rebuilt
                    // with the new language.
                    activity.startActivity(
                        Intent(
                            activity,
                            SplashActivity::class.java
                        )
                    )
                    activity.finishAffinity()
                }

            }
            8 -> {
                val dialog = arg as AlertDialog
                dialog.dismiss()
                val fragment = target as MoviesFragment
                val category = extra as CategoryWithMovies
                fragment.lifecycleScope.launch(block = SetMovieCategoryCoroutine(fragment, category, null))
                fragment.getScreenViewModel().updateCategory(category.cat, true)
                fragment.reloadCategories()

            }
            9 -> {
                val dialog = arg as AlertDialog
                dialog.dismiss()
                val fragment = target as SeriesFragment
                val category = extra as CategoryWithSeries
                fragment.lifecycleScope.launch(block = SeriesToggleJob(fragment, category, null))
                fragment.getScreenViewModel().updateCategory(category.cat, true)
                fragment.reloadCategories()

            }
            10 -> {
                val favStatus = arg as Boolean
                val activity = target as LivePlayerActivity
                val stream = extra as StreamItem
                // arg is the current favourite state. false adds the stream and posts
                // LiveDelayedTask kind 4, while true removes it and posts kind 5.
                if (!favStatus) {
                    activity.getScreenViewModel().setFavorite(stream, true)
                    activity.runOnUiThread(LiveDelayedTask(activity, 4))
                } else {
                    activity.getScreenViewModel().setFavorite(stream, false)
                    activity.runOnUiThread(LiveDelayedTask(activity, 5))
                }

            }
            11 -> {
                // Kinds 11 to 13 take the calling coroutine's continuation as arg and return the
                // merge result as-is instead of Unit.
                val continuation = arg as Continuation<Unit>
                // The star-projected cast only checks that extra is an ArrayList; the element
                // types are not checked here.
                val entities = extra as ArrayList<*>
                return ItemMerger.mergeEntries(target as LiveDao, entities, continuation)
            }
            12 -> {
                val continuation = arg as Continuation<Unit>
                return ItemMerger.mergeMovies(target as MovieDao, extra as ArrayList<*>, continuation)
            }
            13 -> {
                val continuation = arg as Continuation<Unit>
                return ItemMerger.mergeSeries(target as SeriesDao, extra as ArrayList<*>, continuation)
            }
            14 -> {
                // This is the TV counterpart of kind 2: it forwards the name and the current
                // extras to LoginTvActivity.
                val data = arg as ServerDetailsDataModel
                val activity = target as LoginWithCodeTvActivity
                val name = extra as String
                val myIntent: Intent? = activity.getIntent().putExtra("name", name)
                val intent = Intent(activity, LoginTvActivity::class.java)

                if (myIntent != null) {
                    intent.putExtras(myIntent)
                }
                activity.startActivity(intent)
            }
            else -> {
                // Kinds outside 0 to 14 land here, as the TV counterpart of kind 3, with the same
                // "auto" versus URL choice.
                val url = arg as String
                val activity = target as NewLoginTvActivity
                val get = extra as ServerDetailsDataModel
                if (url == "auto") {
                    activity.getScreenViewModel().loginWithHosts(activity, get.hosts, get.name, get)
                } else {
                    activity.getScreenViewModel().loginWithUrl(activity, url, get.name, get)
                }
            }
        }

        // Every kind except 11 to 13 falls through to this Unit result.
        return Unit
    }
}
