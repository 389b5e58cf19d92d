/*
 * Defers a Koin lookup until invoke is called, resolving through the given activity so that its
 * scope and its ViewModel store are used.
 */
package app.ui2

import android.content.SharedPreferences
import app.playback.UserPrefs
import functions.ValueSupplier
import app.iptv.home.HomeViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import okhttp3.OkHttpClient
import prefs.AccountRepository
import prefs.JsonPrefs

/**
 * index picks the dependency: 0 UserPrefs, 1 JsonPrefs, 2 AccountRepository, 3 SharedPreferences,
 * 4 OkHttpClient. Any other index yields HomeViewModel.
 */
class DependencyProvider(
    val activity: BaseActivity<*>,
    val index: Int
) : ValueSupplier {

    /**
     * Nothing is cached here, so each call repeats the lookup. Indexes above 4, and negative ones,
     * return the activity's HomeViewModel.
     */
    override fun invoke(): Any? {
        return when (index) {

            0 -> activity.get<UserPrefs>()

            1 -> activity.get<JsonPrefs>()

            2 -> activity.get<AccountRepository>()

            3 -> activity.get<SharedPreferences>()

            4 -> activity.get<OkHttpClient>()

            else -> {
                activity.getViewModel<HomeViewModel>()
            }
        }
    }
}
