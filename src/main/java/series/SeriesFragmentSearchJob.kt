package series

import app.model.CategoryWithSeries
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.adapter.SeriesCategoryAdapter

/**
 * The series tab's category filter (SearchWatcher kind 6): after a short pause, the header row and
 * the categories whose name contains the query (ignoring case) are shown in the list, all of them
 * for a blank query; the loaded items stay as they are, the query is kept on the fragment.
 */
class SeriesFragmentSearchJob(
    private val query: CharSequence?,
    private val fragment: SeriesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        val queryStr = query.toString()
        fragment.query = queryStr
        val filteredList =
            if (queryStr.isBlank()) {
                fragment.items.toList()
            } else {
                fragment.items.filterIndexed { i, it -> i == 0 || (it as CategoryWithSeries).cat.name.contains(queryStr, true) }
            }
        (fragment.adapter as SeriesCategoryAdapter).submitList(filteredList as List<CategoryWithSeries>)
    }
}
