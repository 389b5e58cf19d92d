/*
 * Handles a tap on an episode row's download icon. It first switches the row to a zeroed progress
 * display, then saves the series to the user preferences if none with the same id is stored. It
 * builds the title, container extension and fallback image, and finally hands them to
 * FetchEpisodeDetails.execute in a coroutine on the activity's lifecycle scope.
 */
package app.episodes2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding2.SeriesDetailsBinding
import app.seriesdetails.FetchEpisodeDetails
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.google.android.gms.internal.cast.m_2
import kotlinx.coroutines.launch

class EpisodeClickListener(
    private val holder: EpisodeViewHolder,
    private val adapter: EpisodesAdapter,
    private val episode: EpisodesDataModel,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Switch the row to the loading state immediately
        holder.downloadIcon.visibility = View.GONE
        holder.progressIndicator.visibility = View.VISIBLE
        holder.progressText.visibility = View.VISIBLE
        holder.progressIndicator.progress = 0
        holder.progressText.text = "0%"

        val activity = adapter.activity
        // Positions are zero-based, so position 0 becomes episode 1 in the title, e.g. "… Season 2
        // E1".
        val episodeNumber = position + 1

        // Throws if the binding is not a SeriesDetailsBinding or series is null, after the row has
        // already been switched to the loading state.
        val seriesInfo = (activity.binding as SeriesDetailsBinding).series!!

        // The season and series id are joined with no separator, e.g. season 2 and id "77" give
        // "Series 277".
        seriesInfo.tag = "Series ${activity.selectedSeason}${activity.seriesIdStr}"
        seriesInfo.id = activity.seriesIdStr

        // Store the series unless it is already saved
        if (activity.userPrefs.getSeriesList().isEmpty()) {
            activity.userPrefs.addSeries(seriesInfo)
        } else {
            // Duplicates are detected by id alone, so a series already saved under the same id is
            // not added again.
            val exists = activity.userPrefs.getSeriesList().any { it.id == activity.seriesIdStr }
            if (!exists) activity.userPrefs.addSeries(seriesInfo)
        }

        // --- Prepare Data ---
        val title = "${episode.title} Season ${activity.selectedSeason} E$episodeNumber"
        val containerExt = m_2.y(episode, activity.userPrefs)

        // Takes the typed info image, then a String "movie_image" entry in the raw _info map, then
        // the series cover, and ends with an empty string when all are null.
        val fallbackImage = episode.info?.movieImage
            ?: (episode._info as? Map<*, *>)?.get("movie_image") as? String
            ?: (activity.binding as SeriesDetailsBinding).series?.info?.cover
            ?: ""

        // Continue in the activity's lifecycle scope
        activity.lifecycleScope.launch {
            // Runs after onClick has returned; the coroutine is cancelled with the activity's
            // lifecycle.
            FetchEpisodeDetails.execute(
                activity = activity,
                episode = episode,
                title = title,
                containerExt = containerExt,
                fallbackImage = fallbackImage
            )
        }
    }
}
