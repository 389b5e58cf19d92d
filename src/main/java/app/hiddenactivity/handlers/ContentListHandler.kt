package app.hiddenactivity.handlers

import android.view.View
import app.databinding2.ContentListBaseBinding
import app.model.Category
import app.model.CategoryWithLive
import app.model.CategoryWithMovies
import app.model.CategoryWithSeries
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity

/**
 * Applies a loaded category list to one section: mode 0 movies, 1 series, any other value live. A
 * null list is handled as empty.
 */
class ContentListHandler(
    private val activity: HiddenActivity,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The loaders hand each category with its items; a section lists the hidden ones (selected).
        val categories = (value as List<*>?)?.map {
            when (it) { is CategoryWithMovies -> it.category; is CategoryWithSeries -> it.category; else -> (it as CategoryWithLive).category }
        }?.filter { it.selected }
        when (mode) {
            0 -> {
                // uiMode type 3 counts as large whatever the width; a TV is never large, even when
                // wide.
                val configuration = activity.resources.configuration
                // true on large screens that are not TVs
                val isLargeScreen = !((activity.resources.configuration.uiMode and 15) == 4) && (configuration.smallestScreenWidthDp >= 600 || (configuration.uiMode and 15) == 3)
                val movies = activity.movieList
                // Large screens replace the list; other screens append, so repeated calls
                // accumulate categories.
                if (isLargeScreen) {
                    movies.clear()
                }
                movies.addAll(categories ?: emptyList())
                // toList() hands the adapter a snapshot, so the next clear() does not alter what
                // it already holds.
                activity.adapterCategory.submitList(if (isLargeScreen) movies.toList() else movies)
                // Shows this load's categories on every screen, as the live branch does.
                activity.adapterCategory.submitList(categories)
                val moviesContainer = (activity.getBinding() as ContentListBaseBinding).footerLayout
                // Visibility follows only this call's input: a null or empty list hides the
                // container even if appended items remain.
                moviesContainer.visibility = if (!categories.isNullOrEmpty()) View.VISIBLE else View.GONE
                activity.updateEmptyView()
            }
            1 -> {
                val configuration = activity.resources.configuration
                // true on large screens that are not TVs
                val isLargeScreen = !((activity.resources.configuration.uiMode and 15) == 4) && (configuration.smallestScreenWidthDp >= 600 || (configuration.uiMode and 15) == 3)
                val series = activity.seriesList
                if (isLargeScreen) {
                    series.clear()
                }
                series.addAll(categories ?: emptyList())
                // Large screens resubmit the whole list; every screen then shows this load's categories.
                if (isLargeScreen) {
                    activity.adapterSeriesCategory.submitList(series.toList())
                }
                activity.adapterSeriesCategory.submitList(categories)
                val seriesContainer = (activity.getBinding() as ContentListBaseBinding).bottomLayout
                seriesContainer.visibility = if (!categories.isNullOrEmpty()) View.VISIBLE else View.GONE
                activity.updateEmptyView()
            }
            else -> {
                val configuration = activity.resources.configuration
                // true on large screens that are not TVs
                val isLargeScreen = !((activity.resources.configuration.uiMode and 15) == 4) && (configuration.smallestScreenWidthDp >= 600 || (configuration.uiMode and 15) == 3)
                val live = activity.liveList
                if (isLargeScreen) {
                    live.clear()
                }
                live.addAll(categories ?: emptyList())
                if (isLargeScreen) {
                    activity.liveAdapterCategory.submitList(live.toList())
                }
                // Shows this load's categories on every screen: elsewhere the list above only grows, never redrawn.
                activity.liveAdapterCategory.submitList(categories)
                val liveContainer = (activity.getBinding() as ContentListBaseBinding).headerLayout
                liveContainer.visibility = if (!categories.isNullOrEmpty()) View.VISIBLE else View.GONE
                activity.updateEmptyView()
                // Only the live branch resets the loading flag.
                activity.getViewModel().loadingState.setValue(false)
            }
        }
    }
}
