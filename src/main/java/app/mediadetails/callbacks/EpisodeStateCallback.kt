/*
 * Routes a one-argument callback to five behaviours on the episodes screen, chosen by the action
 * type fixed at construction. Types 0 to 2 copy the loading state, the season list and the episode
 * list into the activity's views and backing lists. Type 3 opens the episode at a given index. Any
 * other type records a chosen season label and queues a focus move onto the first season row. Each
 * branch casts its argument to the type it expects, so a mismatched argument throws, and each
 * branch returns Unit.
 */
package app.mediadetails.callbacks

import android.view.View
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.ProjectFinalEpisodesActivity
import app.model.SeriesItem

class EpisodeStateCallback(
    private val activity: ProjectFinalEpisodesActivity,
    private val action_type: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (action_type) {
            0 -> {
                // A null argument also fails this cast, because the target type is non-nullable.
                val isLoading = arg as Boolean
                val loader = activity.binding.loadingView
                if (isLoading) loader.visibility = View.VISIBLE else loader.visibility = View.GONE
                return Unit
            }

            1 -> {
                val seasonList = arg as List<String>?
                activity.seasonItems?.clear()
                activity.seasonItems?.addAll(seasonList ?: emptyList())
                activity.seasonsAdapter.notifyDataSetChanged()
                return Unit
            }

            2 -> {
                val episodeListData = arg as List<EpisodesDataModel>?
                activity.episodeItems?.clear()
                activity.episodeItems?.addAll(episodeListData ?: emptyList())
                activity.episodesAdapter.notifyDataSetChanged()
                activity.binding.seasonsRecycler.refreshDrawableState()
                return Unit
            }

            3 -> {
                val selectedEpisodeIndex = arg as Int
                // An index outside the current episode list gives null, and then nothing is
                // launched.
                val selectedEpisodeData = activity.episodeItems?.getOrNull(selectedEpisodeIndex)
                if (selectedEpisodeData != null) {
                    val streamUrl = com.google.android.gms.internal.cast.m_2.y(
                        selectedEpisodeData,
                        activity.settings
                    )
                    // A blank extra or the literal text null counts as absent, and a Gson parse
                    // failure is caught, so parsedSeries is null in all three cases.
                    val parsedSeries = runCatching {
                        val json = activity.intent.getStringExtra("series")
                        val cleaned = json
                            ?.takeUnless { it.isBlank() || it == "null" }
                            ?.let { com.google.gson.Gson().fromJson(it, SeriesItem::class.java) }
                        cleaned
                    }.getOrNull()
                    // Without a usable series extra, build one from the loaded details
                    val serializedSeries = if (!parsedSeries?.name.isNullOrBlank()) {
                        parsedSeries
                    } else {
                        // The fallback needs loaded details and a positive seriesId; otherwise
                        // serializedSeries stays null. The single category id goes through the set
                        // so that a null id drops out. For example, id 42 gives "42", and a null
                        // id gives an empty string.
                        activity.seriesDetails?.let { details ->
                            if (activity.seriesId <= 0) return@let null
                            val categoryValues = arrayOf<Any?>(details.info.category_id)
                            val categorySet = LinkedHashSet<Any?>()
                            for (value in categoryValues) {
                                value?.let { categorySet.add(it) }
                            }
                            SeriesItem(
                                details.info.name ?: "",
                                activity.seriesId.toString(),
                                details.info.cover ?: "",
                                details.info.rating ?: "",
                                categorySet.toList().joinToString(","),
                                details.info.last_modified ?: "",
                                0,
                                false,
                                false
                            )
                        }
                    }
                    val progress = activity.settings.getProgress(selectedEpisodeData.id.toString())
                    // When the first value of this episode's progress pair is above zero, two
                    // EntryRepository objects are handed to that call together with the settings;
                    // they differ only in their last argument, 1 and 0. Zero or less launches the
                    // player directly with false.
                    if (progress.first > 0L) {
                        com.bumptech.glide.e_2.i(
                            activity, EntryRepository(
                                activity,
                                streamUrl,
                                selectedEpisodeData,
                                selectedEpisodeIndex,
                                serializedSeries,
                                1
                            ), EntryRepository(
                                activity,
                                streamUrl,
                                selectedEpisodeData,
                                selectedEpisodeIndex,
                                serializedSeries,
                                0
                            ), activity.settings
                        )
                    } else {
                        ProjectFinalEpisodesActivity.launchPlayer(
                            activity,
                            streamUrl,
                            selectedEpisodeData,
                            selectedEpisodeIndex,
                            serializedSeries,
                            false
                        )
                    }
                }
                return Unit
            }

            else -> {
                val selectedSeasonLabel = arg as String
                // The label is posted through activity.viewModel. Type 1 of FocusFirstItemRunnable
                // is then posted, so the seasons list is scrolled and focused after the queued
                // work runs.
                activity.viewModel.favoritesLiveData.postValue(selectedSeasonLabel)
                activity.binding.seasonsRecycler.post(
                    FocusFirstItemRunnable(
                        activity,
                        1
                    )
                )
                return Unit
            }
        }
    }
}
