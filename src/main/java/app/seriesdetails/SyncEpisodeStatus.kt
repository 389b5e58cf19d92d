package app.seriesdetails

import app.download.DeleteDownloadJob
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stops an episode's download and removes what it has written (its row and file). */
class SyncEpisodeStatus(
    private val activity: SeriesDetailsActivity,
    private val episode: EpisodesDataModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteDownloadJob(activity.downloadRepository, episode.id.toString()).run()
    }
}
