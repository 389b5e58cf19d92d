package app.mediadetails.callbacks

import app.model.SeriesItem
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity

/** A choice of the resume dialog for an episode: 1 resumes at the saved position, 0 starts over. */
internal class EntryRepository(
    private val activity: ProjectFinalEpisodesActivity,
    private val url: String?,
    private val episode: EpisodesDataModel,
    private val position: Int,
    private val series: SeriesItem?,
    private val choice: Int
) : () -> Unit {
    override fun invoke() {
        ProjectFinalEpisodesActivity.launchPlayer(activity, url, episode, position, series, choice == 1)
    }
}
