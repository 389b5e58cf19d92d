package app.ui2

import android.content.SharedPreferences
import app.playback.UserPrefs
import functions.ValueSupplier
import helpers.ViewHelper
import home.HomeViewModel
import injection.KoinComponentHelper
import okhttp3.OkHttpClient as HttpClient
import prefs.AccountRepository
import prefs.JsonPrefs

/**
 * index picks the dependency: 0 UserPrefs, 1 JsonPrefs, 2 AccountRepository, 3 SharedPreferences,
 * 4 HttpClient. Any other index yields HomeViewModel.
 */
class DependencyProvider(
    val activity: BaseActivity,
    val index: Int
) : ValueSupplier {

    override fun invoke(): Any? {
        return when (index) {

            // Each call resolves from the activity's Koin scope again, with no qualifier and no
            // parameters.
            0 -> KoinComponentHelper
                .getScope(activity)
                .get(
                    qualifier = null,
                    clazz = UserPrefs::class,
                    parameters = null
                )

            1 -> KoinComponentHelper
                .getScope(activity)
                .get(
                    qualifier = null,
                    clazz = JsonPrefs::class,
                    parameters = null
                )

            2 -> KoinComponentHelper
                .getScope(activity)
                .get(
                    qualifier = null,
                    clazz = AccountRepository::class,
                    parameters = null
                )

            3 -> KoinComponentHelper
                .getScope(activity)
                .get(
                    qualifier = null,
                    clazz = SharedPreferences::class,
                    parameters = null
                )

            4 -> KoinComponentHelper
                .getScope(activity)
                .get(
                    qualifier = null,
                    clazz = HttpClient::class,
                    parameters = null
                )

            else -> {
                // The view model is resolved against the activity's own ViewModelStore and default
                // creation extras, not a fragment's.
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinComponentHelper.getScope(activity)

                ViewHelper.resolveViewModel(
                    clazz = HomeViewModel::class,
                    store = viewModelStore,
                    extras = creationExtras,
                    scope = scope
                )
            }
        }
    }
}
