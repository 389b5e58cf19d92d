package movies

import app.model.CategoryWithMovies
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The movies tab's category filter (SearchWatcher kind 5): after a short pause, the header row and
 * the categories whose name contains the query (ignoring case) are shown in the list, all of them
 * for a blank query; the loaded items stay as they are.
 */
class MoviesFragmentSearchJob(
    private val query: CharSequence?,
    private val fragment: MoviesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        val queryStr = query.toString()
        val filteredList =
            if (queryStr.isBlank()) {
                fragment.items.toList()
            } else {
                fragment.items.filterIndexed { i, it -> i == 0 || (it as CategoryWithMovies).cat.name.contains(queryStr, true) }
            }
        fragment.adapter.value.submitList(filteredList as List<CategoryWithMovies>)
    }
}
