/*
 * Handles loaded series details and season choices for the episodes screen, chosen by the action
 * type. Type 0 stores the response on the activity and publishes its seasons, the first season and
 * that season's episodes. It also focuses the first episode only while isRefreshing is still
 * false, then sets the flag. Other types mark a season label as selected, redraw the old and new
 * season rows, empty the episode list and publish the chosen season's episodes from the details
 * cached in seriesInfoLiveData.
 */
package app.mediadetails.callbacks

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity
import app.iptv.home.SeriesViewModel

internal class SeasonSelectionCallback(
    private val activity: ProjectFinalEpisodesActivity, private val state: SeriesViewModel,
    private val action_type: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (action_type) {
            0 -> {
                val seriesResponse = arg as SeriesDetailsResponse?
                activity.seriesDetails = seriesResponse
                // Season order follows the key order of the episodes map. A null response or map
                // gives an empty list, no default season and an empty episode list.
                val seasonList =
                    seriesResponse?.episodes?.keys?.toList().orEmpty()
                val defaultSeason = seasonList.firstOrNull()
                state.vodLiveData.postValue(seasonList)
                state.favoritesLiveData.postValue(defaultSeason)
                state.errorLiveData.postValue(
                    defaultSeason?.let { season -> seriesResponse?.episodes?.get(season) }
                        .orEmpty()
                )
                activity.episodesAdapter.subtitle =
                    activity.seriesDetails?.info?.releaseDate
                if (!activity.isRefreshing && defaultSeason != null) {
                    activity.isRefreshing = true
                    activity.binding.episodesRecycler.post(
                        FocusFirstItemRunnable(
                            activity,
                            0
                        )
                    )
                }
                return Unit
            }

            else -> {
                val chosenSeasonLabel = arg as String
                activity.episodesAdapter.episodeLabel = chosenSeasonLabel
                // With seasons ["1","2","3"], "1" selected and "3" chosen, prevIndex is 0 and
                // newIndex is 2, so both rows are redrawn. A label not in the list, or a null
                // seasonItems, gives -1, and that notify is skipped.
                val prevIndex = activity.seasonItems?.indexOfFirst {
                    it == activity.seasonsAdapter.selectedItem
                } ?: -1
                activity.seasonsAdapter.selectedItem = chosenSeasonLabel
                val newIndex = activity.seasonItems?.indexOfFirst {
                    it == activity.seasonsAdapter.selectedItem
                } ?: -1
                if (prevIndex >= 0) activity.seasonsAdapter.notifyItemChanged(prevIndex)
                if (newIndex >= 0) activity.seasonsAdapter.notifyItemChanged(newIndex)
                activity.episodeItems?.clear()
                activity.episodesAdapter.notifyDataSetChanged()
                // A season missing from the cached details, or no cached details at all, posts
                // null.
                state.errorLiveData.postValue(
                    (activity.viewModel.seriesInfoLiveData.value as SeriesDetailsResponse?)?.episodes?.get(
                        chosenSeasonLabel
                    )
                )
                return Unit
            }
        }
    }
}
