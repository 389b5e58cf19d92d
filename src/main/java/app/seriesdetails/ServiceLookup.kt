/*
 * Resolves a dependency from the activity's Koin scope each time it is called: mode 0 gives
 * DownloadRepository, and any other mode gives MetadataRepository.
 */
package app.seriesdetails

import app.download.DownloadRepository
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class ServiceLookup (activity: SeriesDetailsActivity, mode: Int) :

    () -> Any? {
    private val mode = mode

    private val activity: SeriesDetailsActivity = activity

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Both lookups pass null for the qualifier and the parameters, so the unqualified
        // definition of each type is resolved, and this class keeps no reference between calls.
        return when(mode){
            0-> {
                activity.getKoinScope().get(
                    DownloadRepository::class,
                    null,
                    null
                )
            }

            else->{
                activity.getKoinScope().get(
                    MetadataRepository::class,
                    null,
                    null
                )
            }
        }

    }
}
