/*
 * Resolves one of the screen's view models through Koin when invoked, and field chooses
 * HomeViewModel or SeriesViewModel. Each call uses the activity's ViewModelStore, default creation
 * extras and Koin scope. Repeated calls for the same class therefore reuse the instance already
 * held in that store.
 */
package app.mediadetails.callbacks

import app.iptv.home.HomeViewModel
import app.iptv.home.SeriesViewModel
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import functions.ValueSupplier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class MediaDetailsViewModelProvider(
    private val activity: MediaDetailsActivity,
    private val field: Int
) : ValueSupplier {
    
    companion object {
        // The screen asks for its SeriesViewModel (viewModel) with 0 and the HomeViewModel with 1.
        const val HOME_ADAPTER = 1
    }
    
    /**
     * resolveViewModel is marked as internal Koin API, which is why the opt-in is required.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return when (field) {
            HOME_ADAPTER -> {
                resolveViewModel(
                    HomeViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = activity.getKoinScope()
                )
            }
            else -> {
                // Any field other than HOME_ADAPTER, not only 0, yields SeriesViewModel.
                resolveViewModel(
                    SeriesViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = activity.getKoinScope()
                )
            }
        }
    }
}
