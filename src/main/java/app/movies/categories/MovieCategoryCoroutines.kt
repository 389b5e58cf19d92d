package app.movies.categories

import app.model.CategoryWithMovies
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [updateMovieCount] as the block a launch takes, in the form the movies fragment builds it. */
class UpdateMovieCountCoroutine(
    val fragment: MoviesFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = updateMovieCount(fragment)
}

/** [setMovieCategory] as the block a launch takes, in the form the dialog dispatcher builds it. */
class SetMovieCategoryCoroutine(
    val fragment: MoviesFragment,
    val item: CategoryWithMovies,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = setMovieCategory(fragment, item)
}
