package app.movies.categories

import app.ui.util.AppUtils
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment

/** Mode 0 ends the loading state and queues mode 1, which scrolls the category list to its top. */
class MoviesScrollRunnable(private val fragment: MoviesFragment, private val mode: Int) : Runnable {
    override fun run() {
        // The view may be gone when a posted task runs.
        val root = fragment.view ?: return
        when (mode) {
            0 -> {
                fragment.getScreenBinding().loading.value = false
                root.post(MoviesScrollRunnable(fragment, 1))
            }
            else -> AppUtils.scrollToTopSafely(fragment.dataBinding.recyclerView)
        }
    }
}
