/*
 * Routes one callback argument to a screen-specific action picked by an integer kind, casting the
 * stored host and the argument to the types that kind expects. Most branches do one of three
 * things: dismiss a dialog and open the data-loading screen, push fetched EPG, series, home or
 * user data into a screen's adapters and bindings, or wipe stored account data. The host is kept
 * for the dispatcher's lifetime and is only cast inside invoke. A kind paired with the wrong host
 * or argument type therefore fails with ClassCastException when invoked, not when constructed.
 */
package app.callbacks

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.di2.databaseModule
import app.di2.networkModule
import app.di2.repositoryModule
import app.di2.sharedPreferencesModule
import app.di2.tvViewModelModule
import app.di2.viewModelModule
import app.model.HomeData
import app.player3.PlayerManager
import app.player.ui2.DialogStyler
import app.playback.UserPrefs
import app.settings.ui.ConfirmSettingFragment
import app.ui.ViewLookup
import bindings.ActivityTvEpgListBinding
import com.jalmera.masteriptv.application.Application
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.data.models.EpgDataModel
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.download.DownloadWorker
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.EpgListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.home.HomeFragment
import com.jalmera.masteriptv.screens.mobile.userApp.notification.NotificationActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MovieVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import com.jalmera.masteriptv.screens.mobile.userApp.userInfo.UserInfoActivity
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpTvActivity
import com.jalmera.masteriptv.screens.tv.ui.epg.EpgTvActivity
import com.jalmera.masteriptv.screens.tv.ui.epg.EpgTvListActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity
import com.jalmera.masteriptv.screens.tv.ui.setting.NewTvSettingsActivity
import com.jalmera.masteriptv.screens.tv.ui.userInfo.UserInfoTvActivity
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Shared callback for many screens: [kind] selects the action, [host] is the object it acts on.
 */
class CallbackDispatcher(val kind: Int, val host: Any) : Function1<Any?, Any?> {

    /**
     * Every branch evaluates to a value so the when can be invoke's result; kind 15 returns what
     * findViewByName gives, while the others end in Unit or a platform call returning nothing.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // The cast to UserDataModel? only checks the argument's type; null passes and the model is
        // not read.
        1 -> { p as UserDataModel?
               val e = Intent().putExtra("accountValidated", true)
               val inst = host as UserListActivity
               val i = Intent(inst, LoadDataActivity::class.java)
               // putExtras copies the accountValidated flag into the explicit intent;
               // finishAffinity then closes this activity and those below it with the same
               // affinity, so Back does not return to the account list.
               i.putExtras(e); inst.startActivity(i); inst.finishAffinity() }
        2 -> { val x = p as EpgDataModel; val inst = host as EpgTvActivity
               Toast.makeText(inst, "Selected: ${x.title}", Toast.LENGTH_SHORT).show() }
        // A null response or null epg_listings leaves the current list and scroll position
        // untouched.
        3 -> { val r = p as EPGResponse?
               val src = r?.epg_listings
               if (src != null) {
                   val inst = host as EpgTvListActivity
                   // With the catchUp extra set, only entries whose has_archive equals 1 are kept;
                   // toMutableList gives the screen its own list either way.
                   if (inst.intent.getBooleanExtra("catchUp", false))
                       inst.programs = src.filter { it.has_archive == 1 }.toMutableList()
                   else inst.programs = src.toMutableList()
                   // Timestamps are in seconds, hence the division by 1000. Example: now 1000 with
                   // programs spanning 900-950 and 950-1100 gives index 1, and at exactly 950 the
                   // earlier program wins since both ends are inclusive and indexOfFirst stops at
                   // the first hit.
                   val now = System.currentTimeMillis() / 1000
                   val curIdx = inst.programs.indexOfFirst {
                       // A missing or non-numeric bound becomes 0, so such a program spans 0..0
                       // and never matches a present time.
                       val st = it.start_timestamp?.toLongOrNull() ?: 0L
                       val et = it.stop_timestamp?.toLongOrNull() ?: 0L
                       now in st..et
                   }
                   // The adapter receives the same list object the screen holds, then redraws
                   // every row.
                   inst.epgAdapter.sourceList = inst.programs
                   inst.epgAdapter.notifyDataSetChanged()
                   // With no program covering now, the list returns to the top.
                   if (curIdx != -1) (inst.binding as ActivityTvEpgListBinding).recycler4.scrollToPosition(curIdx)
                   else (inst.binding as ActivityTvEpgListBinding).recycler4.scrollToPosition(0)
               }
               Unit }
        // The dialog is dismissed before navigating; this activity is not finished, so Back
        // returns to it.
        4 -> { val alert = p as AlertDialog; alert.dismiss()
               val inst = host as CatchUpActivity
               inst.startActivity(Intent(inst, LoadDataActivity::class.java)) }
        // Same current-program search as kind 3, but without the catchUp filter and with the list
        // stored as received rather than copied.
        5 -> { val r = p as EPGResponse?
               val src = r?.epg_listings
               if (src != null) {
                   val inst = host as EpgListActivity
                   inst.epgEntries = src
                   val now = System.currentTimeMillis() / 1000
                   val curIdx = inst.epgEntries.indexOfFirst {
                       val st = it.start_timestamp?.toLongOrNull() ?: 0L
                       val et = it.stop_timestamp?.toLongOrNull() ?: 0L
                       now in st..et
                   }
                   inst.epgAdapter.sourceList = inst.epgEntries
                   inst.epgAdapter.notifyDataSetChanged()
                   if (curIdx != -1) inst.binding.epgList.scrollToPosition(curIdx)
                   else inst.binding.epgList.scrollToPosition(0)
               }
               Unit }
        6 -> { val d = p as AlertDialog; d.dismiss()
               val inst = host as TvHomeActivity
               inst.startActivity(Intent(inst, LoadDataActivity::class.java)) }
        7 -> { val res = p as SeriesDetailsResponse?
               val inst = host as TvElviTorActivity
               // A null response is stored as is, and the panel method is still called afterwards.
               inst.seriesDetails = res; inst.ensureDetailsPanel()
               Unit }
        8 -> { val res = p as SeriesDetailsResponse?
               val inst = host as TvSeriesVlcPlayerActivity
               // Assignment comes before the call, so any read of seriesDetails inside
               // ensureEpisodeSheet sees this response.
               inst.seriesDetails = res; inst.ensureEpisodeSheet()
               Unit }
        9 -> { val alert = p as AlertDialog; alert.dismiss()
               val inst = host as SearchTvActivity
               inst.startActivity(Intent(inst, LoadDataActivity::class.java)) }
        10 -> { val d = p as AlertDialog; d.dismiss()
                val inst = host as MainActivity
                // User info is cleared before the data-loading screen starts, and finishAffinity
                // then removes the main screen from the task.
                inst.sessionStore.clearUserInfo()
                inst.startActivity(Intent(inst, LoadDataActivity::class.java))
                inst.finishAffinity() }
        11 -> { val d = p as HomeData
                val inst = host as HomeFragment
                // Each home row gets its list and is shown only when that list is non-empty; GONE
                // on an empty list hides the container without reserving space.
                inst.recentMoviesAdapter.submitList(d.allMovies)
                inst.binding.recentMovieHeaderContainer.visibility =
                    if (d.allMovies.isNotEmpty()) View.VISIBLE else View.GONE
                inst.watchedMoviesAdapter.submitList(d.watchedMovies)
                inst.binding.watchedMoviesContainer.visibility =
                    if (d.watchedMovies.isNotEmpty()) View.VISIBLE else View.GONE
                inst.downloadedMoviesAdapter.submitList(d.downloadedMovies)
                inst.binding.downloadedMoviesContainer.visibility =
                    if (d.downloadedMovies.isNotEmpty()) View.VISIBLE else View.GONE
                inst.favMoviesAdapter.submitList(d.favMovies)
                inst.binding.favouriteMoviesContainer.visibility =
                    if (d.favMovies.isNotEmpty()) View.VISIBLE else View.GONE
                inst.recentSeriesAdapter.submitList(d.newSeries)
                inst.binding.recentSeriesHeaderContainer.visibility =
                    if (d.newSeries.isNotEmpty()) View.VISIBLE else View.GONE
                inst.watchedSeriesAdapter.submitList(d.watchedSeries)
                inst.binding.watchedSeriesContainer.visibility =
                    if (d.watchedSeries.isNotEmpty()) View.VISIBLE else View.GONE
                inst.favSeriesAdapter.submitList(d.favSeries)
                inst.binding.favouriteSeriesContainer.visibility =
                    if (d.favSeries.isNotEmpty()) View.VISIBLE else View.GONE
                // start the refresh job only if none is running
                if (inst.refreshJob == null || inst.refreshJob?.isActive == false)
                    // A finished or cancelled job reports isActive false, so refreshing restarts;
                    // the job lives in the view lifecycle scope and is cancelled when the
                    // fragment's view is destroyed.
                    inst.refreshJob = inst.viewLifecycleOwner.lifecycleScope.launch { inst.startAutoRefresh() }
                // postValue hands false to the main thread instead of setting it directly, so
                // observers see it on a later main-thread pass.
                inst.getScreenViewModel().loading.postValue(false)
                Unit }
        12 -> { val d = p as AlertDialog; d.dismiss()
                // The dialog closes and stored user info is cleared; this branch opens no other
                // screen.
                UserPrefs.clearUserInfo((host as NewTvSettingsActivity).store)
                Unit }
        13 -> { p as AlertDialog
                val inst = host as ConfirmSettingFragment
                inst.settings.clear()
                val viewModel = inst.viewModel
                // clearAll runs in a coroutine that is not awaited, so the preference and table
                // wipes below proceed without waiting for it.
                viewModel.viewModelScope.launch { viewModel.clearAll() }
                // Counts reset to 0 and cached JSON to null for live, movie and series; apply()
                // updates memory at once and writes to disk in the background.
                inst.prefs.editor.apply {
                    putInt("live_size_all", 0)
                    putString("json_live", null)
                    putString("json_live_cat", null)
                    putInt("movie_size_all", 0)
                    putString("json_movie", null)
                    putString("json_movie_cat", null)
                    putInt("series_size_all", 0)
                    putString("json_series", null)
                    putString("json_series_cat", null)
                    apply()
                }
                inst.account.run {
                    val db = this.db
                    // delete with a null where clause removes every row. The first table that
                    // throws stops the sequence, leaving later tables as they were, and the error
                    // is only printed.
                    try {
                        db.delete("movie_seek", null, null)
                        db.delete("epi_seek", null, null)
                        db.delete("fav_live", null, null)
                        db.delete("fav_movie", null, null)
                        db.delete("fown_movie", null, null)
                        db.delete("fav_series", null, null)
                        db.delete("recent_live", null, null)
                        db.delete("recent_movie", null, null)
                        db.delete("recent_series", null, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The splash screen starts after the wipe, and finishAffinity drops the host
                // activity and those beneath it with its affinity.
                inst.startActivity(Intent(inst.requireContext(), SplashActivity::class.java))
                inst.requireActivity().finishAffinity() }
        14 -> { val res = p as UserDataModel?
                val inst = host as UserInfoTvActivity
                // user_info is bound first; each date field below is then set directly only when
                // its timestamp parses.
                inst.binding.setUserInfo(res?.user_info)
                val expDate = res?.user_info?.exp_date
                // java.time needs API 26 (O), so older devices or a missing exp_date leave the
                // field as bound. The value is read as epoch seconds and shown as yyyy-MM-dd in
                // the device zone, so one value can show different days in different zones.
                if (expDate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A non-numeric value such as "abc" gives null and skips the update.
                    val ts = expDate.toLongOrNull()
                    if (ts != null) {
                        inst.binding.expireDate.text = LocalDateTime.ofInstant(Instant.ofEpochSecond(ts),
                            ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    }
                }
                // created_at goes through the same version check, parse and format as exp_date.
                val createdAt = res?.user_info?.created_at
                if (createdAt != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val ts = createdAt.toLongOrNull()
                    if (ts != null) {
                        inst.binding.createdDate.text = LocalDateTime.ofInstant(Instant.ofEpochSecond(ts),
                            ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    }
                }
                Unit }
        15 -> { val text = p as String
                // Returns what findViewByName gives for the name under the host view, instead of
                // Unit.
                ViewLookup.findViewByName(host as View, text) }
        16 -> { val d = p as ServerDetailsDataModel
                (host as NotificationActivity).bindNotifications(d)
                Unit }
        17 -> { val app = p as KoinApplication
                // Configures a Koin start in order: debug-level Android logging, the application
                // as Android context, then the six modules in one list.
                app.androidLogger(Level.DEBUG)
                app.androidContext(host as Application)
                app.modules(listOf(sharedPreferencesModule, databaseModule, networkModule,
                    repositoryModule, viewModelModule, tvViewModelModule))
                Unit }
        // Back closes the player: the flag is set, PlayerManager is stopped and marked not
        // initialized, then the activity finishes; the callback argument is only type-checked.
        18 -> { p as OnBackPressedCallback
                val inst = host as MoviePlayerActivity
                inst.isInPictureInPicture = true
                PlayerManager.stop()
                PlayerManager.initialized = false
                inst.finish() }
        19 -> { p as Long
            (host as MovieVlcPlayerActivity).mediaPlayer.time = p
            Unit }
        20 -> { val key = p as AlertDialog; key.dismiss()
               val inst = host as SearchActivity
               inst.startActivity(Intent(inst, LoadDataActivity::class.java)) }
        21 -> { val worker = (host as DownloadWorker)
                p as Throwable?
                try {
                    // A null activeCall makes this a no-op, and any throwable from cancel is
                    // caught so it does not leave the callback.
                    worker.activeCall?.cancel()
                } catch (_: Throwable) {}
                Unit }
        // Same binding and date handling as kind 14, but each timestamp string is parsed once up
        // front.
        22 -> { val res = p as UserDataModel?
               val inst = host as UserInfoActivity
               inst.binding.bind(res?.user_info)
               val expDate = res?.user_info?.exp_date?.toLongOrNull()
               if (expDate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   // As on the TV screen, a non-numeric exp_date leaves the field unchanged.
                   inst.binding.expireDate.text = LocalDateTime.ofInstant(Instant.ofEpochSecond(expDate),
                       ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
               }
               val createdAt = res?.user_info?.created_at?.toLongOrNull()
               if (createdAt != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   // created_at is read the same way, so a non-numeric value is skipped too.
                   inst.binding.createdDate.text = LocalDateTime.ofInstant(Instant.ofEpochSecond(createdAt),
                       ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
               }
               Unit }
        // Same flow as kind 1, for the TV account list.
        23 -> { p as UserDataModel?
               val e = Intent().putExtra("accountValidated", true)
               val inst = host as UserListTvActivity
               val i = Intent(inst, LoadDataActivity::class.java)
               i.putExtras(e); inst.startActivity(i); inst.finishAffinity() }
        else -> { val key = p as AlertDialog; key.dismiss()
                  val inst = host as CatchUpTvActivity
                  inst.startActivity(Intent(inst, LoadDataActivity::class.java)) }
    }
}
