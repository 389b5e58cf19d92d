/*
 * Acts as a no-argument factory that pulls a repository from the activity's Koin container: index
 * zero yields the download repository, and any other index yields the metadata repository.
 */
package app.movie.details

import app.download.DownloadRepository
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import org.koin.android.ext.android.getKoin

internal class DependencyResolver(
    private val activity: MovieDetailsActivity,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        if (index == 0)
            activity.getKoin().get<DownloadRepository>()
        else
            activity.getKoin().get<MetadataRepository>()
}
