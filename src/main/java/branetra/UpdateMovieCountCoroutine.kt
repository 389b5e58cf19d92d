/*
 * Loads movie entries on the IO dispatcher and waits for them. It then saves the count, shows it
 * in the header and publishes the list.
 */
package branetra

import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import app.databinding2.BraneTraBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMovieCountCoroutine(
    private val activity: BraneTraActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the load returns anything other than an ArrayList.
        val moviesList = withContext(Dispatchers.IO, LoadMoviesCoroutine(activity)) as ArrayList<*>

        // The count comes from featured, not from moviesList.
        val size = activity.viewModelLazy.value
            .featured
            .size

        activity.preferences.edit().putInt("movie_count", size).apply()
        (activity.binding() as BraneTraBinding).layoutHeader
            .tvItemCount
            .setText(
                activity.resources.getQuantityString(
                    R.plurals.movies_count,
                    size,
                    size
                )
            )
        activity.categories.value = moviesList as List<Any>
    }
}
