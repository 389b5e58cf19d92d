/*
 * Performs a step after loading finishes, chosen by mode.
 */
package branetra

import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import app.databinding2.BraneTraBinding
import app.ui.util.AppUtils

class MoviesDeferredTask(
    private val activity: BraneTraActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Clears the loading flag first, then posts mode 1, so the scroll runs in a later
                // message on the recycler's thread.
                activity.viewModel.loadingState.value = false
                (activity.binding() as BraneTraBinding).recyclerMoviesCategory.post(
                    MoviesDeferredTask(activity, 1)
                )
            }

            else -> {
                // Mode 1 is posted only from the mode 0 branch above.
                AppUtils.scrollToTopSafely((activity.binding() as BraneTraBinding).recyclerMoviesCategory)
            }
        }
    }
}
