/*
 * Filters the activity's cached categories by a typed query and shows the result. It waits before
 * filtering, keeps categories whose name contains the query ignoring case, or keeps all of them
 * for a blank query. It then submits the list to the adapter and scrolls back to the top.
 */
package branetra

import app.model.CategoryWithMovies

import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import app.databinding2.BraneTraBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FilterMoviesCoroutine(
    private val query: CharSequence?,
    private val activity: BraneTraActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Debounce typing before filtering
        delay(300L)

        // If the coroutine is cancelled during the delay, this line and all later steps never run.
        val queryStr = query.toString()

        val filteredList =
            if (queryStr.isBlank()) {
                // Copies the whole list, so the adapter gets a snapshot rather than the live
                // activity list.
                activity.items.toList()
            } else {
                // For example, the query "act" keeps a category named "Action", because the second
                // argument to contains ignores case.
                activity.items.filter { categoryWithMovies ->
                    (categoryWithMovies as CategoryWithMovies).cat.name.contains(
                        queryStr,
                        true
                    )
                }
            }

        activity.adapterLazy.value
            .submitCategories(filteredList)

        (activity.binding() as BraneTraBinding)
            .recyclerMoviesCategory
            .scrollToPosition(0)
    }
}
