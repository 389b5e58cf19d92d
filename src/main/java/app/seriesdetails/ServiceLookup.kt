package app.seriesdetails

import app.download.DownloadRepository
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import di.KoinComponentHelper

/**
 * Resolves a repository from the activity's Koin scope on each call: mode 0 gives
 * DownloadRepository, any other mode MetadataRepository. The result is typed Any?, so callers must
 * cast.
 */
class ServiceLookup (activity: SeriesDetailsActivity, mode: Int) :

    () -> Any? {
    private val mode = mode

    private val activity: SeriesDetailsActivity = activity

    override fun invoke(): Any? {
        return when(mode){
            0-> {
                KoinComponentHelper.scopeOf(activity).get(
                    null,
                    DownloadRepository::class,
                    null
                )
            }

            else->{
                KoinComponentHelper.scopeOf(activity).get(
                    null,
                    MetadataRepository::class,
                    null
                )
            }
        }

    }
}
