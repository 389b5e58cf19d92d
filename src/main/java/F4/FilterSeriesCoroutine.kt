/*
 * Filters the series screen's category list by a typed query after a short pause, then shows the
 * matches from the top. The applied query is stored on the activity, so a query equal to the last
 * one does nothing. A blank query restores the full list. Callers run it through invoke.
 */
package F4

import app.databinding2.ActivitySeriesTvBinding
import app.model.CategoryWithSeries
import app.tv.series.SeriesTvAdapter
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import kotlinx.coroutines.delay

class FilterSeriesCoroutine(private val query: CharSequence, private val activity: SeriesTvActivity) {

    private suspend fun build() {
        // Wait before filtering so quick typing only applies the latest query
        delay(300)
        val newQuery = query.toString()
        // Returning here leaves the adapter and scroll position untouched when the text matches
        // the last applied query.
        if (newQuery == activity.selectedQuery) return
        activity.selectedQuery = newQuery
        val filteredList = if (newQuery.isBlank()) {
            activity.items.toList()
        } else {
            // Matching ignores case, so "dra" matches a category named "Drama".
            activity.items.filter { item -> (item as CategoryWithSeries).cat.name.contains(newQuery, true) }
        }
        (activity.adapterLazy.value as SeriesTvAdapter).submitList(filteredList as List<CategoryWithSeries>)
        (activity.binding() as ActivitySeriesTvBinding).recyclerSeriesCategory.scrollToPosition(0)
    }
    suspend operator fun invoke() = build()
}
