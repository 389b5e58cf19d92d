/*
 * Runs the movie-entry load through the view model with false and returns the untyped result.
 */
package branetra

import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import kotlinx.coroutines.CoroutineScope

class LoadMoviesCoroutine(
    private val activity: BraneTraActivity
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return activity.viewModelLazy.value.loadMovieEntries(false)
    }
}
