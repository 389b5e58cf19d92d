package app.movie.details

import com.jalmera.masteriptv.data.models.MovieInfoDataModel
import com.jalmera.masteriptv.metadata.MetadataMediaType
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import java.util.Locale

class MovieMetadataResolver(
    private val activity: MovieDetailsActivity,
    private val movieInfo: MovieInfoDataModel,
    private val name: String,
    private val year: Int?
) {
    /**
     * The language tag comes from the device locale at call time, for example "en-US". The year may be
     * null.
     */
    suspend fun resolve() =
        (activity.downloaderLazy.value as MetadataRepository).resolveDetails(
            MetadataMediaType.MOVIE,
            movieInfo.tmdb_id,
            name,
            year,
            Locale.getDefault().toLanguageTag()
        )

    suspend fun run() = resolve()

}
