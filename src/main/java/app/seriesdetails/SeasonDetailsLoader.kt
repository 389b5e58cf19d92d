/*
 * Starts one EpisodeMetadataEnricher per season entry of the response and suspends until all of
 * them finish. Every job shares one semaphore, so its permit count limits how many lookups run at
 * once. Inside coroutineScope, a failure in one job cancels the rest and is rethrown from load().
 */
package app.seriesdetails

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.metadata.MetadataDetails
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

class SeasonDetailsLoader(
    private val response: SeriesDetailsResponse,
    private val semaphore: Semaphore,
    private val activity: SeriesDetailsActivity,
    private val details: MetadataDetails,
    private val seriesId: String?
) {
    suspend fun load() = coroutineScope {
        response.episodes.mapNotNull { (seasonKey, episodes) ->
            val season = seasonKey.toIntOrNull() ?: episodes.firstOrNull()?.season
            season?.let {
                async {
                    EpisodeMetadataEnricher(
                        semaphore,
                        activity,
                        details,
                        it,
                        seriesId,
                        episodes
                    ).run()
                }
            }
        }.awaitAll()
    }
}
