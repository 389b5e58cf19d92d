/*
 * Reloads movie entries on the IO dispatcher. If the fragment still has a view, it shows the
 * featured count, publishes the entries and ends loading.
 */
package app.movies.categories

import app.di2.ContentRepository

import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateMovieCount(fragment: MoviesFragment) {
    val res = withContext(Dispatchers.IO) {
        (fragment.sharedViewModel as ContentRepository).loadMovieEntries(false)
    }
    // The load can outlast the fragment's view, so the UI is updated only while the view exists.
    if (fragment.isAdded && fragment.view != null) {
        val count = (fragment.sharedViewModel as ContentRepository).featured.size
        fragment.getDataBinding().headerView.hintText.run {
            // count both picks the plural form and fills its placeholder.
            text = resources.getQuantityString(R.plurals.movie_count_text, count, count)
            visibility = View.VISIBLE
        }
        fragment.liveData.value = res
        fragment.getScreenBinding().loading.value = false
    }
}
