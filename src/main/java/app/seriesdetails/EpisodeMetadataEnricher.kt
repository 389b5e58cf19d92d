/*
 * Fills in each episode's missing image and runtime for one season from metadata lookups, changing
 * the passed episode objects in place. run() waits for a permit, asks the activity's session for
 * that season's episodes by details.tmdbId, indexes the result by episode number and copies values
 * into matching episodes. Values that are already present are never overwritten.
 */
package app.seriesdetails

import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.metadata.MetadataDetails
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import kotlinx.coroutines.sync.Semaphore

class EpisodeMetadataEnricher(
    private val semaphore: Semaphore,
    private val activity: SeriesDetailsActivity,
    private val details: MetadataDetails,
    private val season: Int,
    private val seriesId: String?,
    private val episodes: List<EpisodesDataModel>
) {
    suspend fun run() {
        // The shared semaphore limits concurrent season lookups. The permit is released in
        // finally, even when the lookup throws.
        semaphore.acquire()
        try {
            // associateBy keeps the last entry for a repeated episode number. Every season lookup
            // goes through the same lazily created session.
            val metadata = activity.sessionLazy.value
                .resolveSeasonEpisodes(details.tmdbId, season)
                .associateBy { it.episodeNumber }
            episodes.forEach { episode ->
                val number = episode.episode_num?.toIntOrNull() ?: return@forEach
                val found = metadata[number] ?: return@forEach
                if (episode.metadataImage.isNullOrBlank()) {
                    episode.metadataImage = found.imageUrl
                }
                if (episode.metadataDurationMinutes == null) {
                    episode.metadataDurationMinutes = found.runtimeMinutes
                }
            }
        } finally {
            semaphore.release()
        }
    }
}
