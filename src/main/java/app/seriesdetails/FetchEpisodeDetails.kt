package app.seriesdetails

import app.download.DownloadEnqueuer
import app.download.EpisodeKind
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity

/** Queues the download of one episode of the series on screen. */
object FetchEpisodeDetails {
    suspend fun execute(
        activity: SeriesDetailsActivity,
        episode: EpisodesDataModel,
        title: String,
        containerExt: String,
        fallbackImage: String
    ) {
        // containerExt is the episode's stream URL; the series is the download's parent.
        DownloadEnqueuer(
            repository = activity.downloadRepository,
            contentId = episode.id.toString(),
            url = containerExt,
            type = EpisodeKind.EPISODE,
            label = title,
            imageUrl = fallbackImage,
            seriesTitle = activity.seriesDetails?.getInfo()?.name,
            parentId = activity.seriesIdStr
        )()
    }
}
