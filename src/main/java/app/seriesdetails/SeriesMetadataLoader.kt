/*
 * Looks up series metadata by title and optional year through the activity's session, passing null
 * as the second argument. load() throws NullPointerException before any lookup when language is
 * null.
 */
package app.seriesdetails

import com.jalmera.masteriptv.metadata.MetadataDetails
import com.jalmera.masteriptv.metadata.MetadataMediaType
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity

class SeriesMetadataLoader(
    private val activity: SeriesDetailsActivity,
    private val title: String,
    private val year: Int?,
    private val language: String?
) {
    suspend fun load(): MetadataDetails? {
        return activity.sessionLazy.value.resolveDetails(
            MetadataMediaType.SERIES,
            null,
            title,
            year,
            language!!
        )
    }
}
