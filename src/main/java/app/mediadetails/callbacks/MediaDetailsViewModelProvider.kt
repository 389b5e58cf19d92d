package app.mediadetails.callbacks

import app.iptv.home.HomeViewModel
import app.iptv.home.SeriesViewModel
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import di.KoinComponentHelper
import functions.ValueSupplier
import helpers.ViewHelper
import kotlin.jvm.internal.j_2

/**
 * Supplies view models on request. HOME_ADAPTER yields HomeViewModel, and any other field yields
 * SeriesViewModel. Both are resolved from the activity's viewModelStore, default creation extras
 * and Koin scope.
 */
class MediaDetailsViewModelProvider(
    private val activity: MediaDetailsActivity,
    private val field: Int
) : j_2(0), ValueSupplier {
    
    companion object {
        const val HOME_ADAPTER = 0
    }
    
    override fun get(): Any {
        return when (field) {
            HOME_ADAPTER -> {
                ViewHelper.resolveViewModel(
                    HomeViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    KoinComponentHelper.getKoinScope(activity)
                )
            }
            else -> {
                ViewHelper.resolveViewModel(
                    SeriesViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    KoinComponentHelper.getKoinScope(activity)
                )
            }
        }
    }
}
