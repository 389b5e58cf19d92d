package a4

import app.ui.util.AppUtils
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment

/** Mode 0 ends the loading state and queues mode 1, which scrolls the category list to its top. */
class SeriesListTask(private val fragment: SeriesFragment, private val mode: Int) : Runnable {
    override fun run() {
        // The view may be gone when a posted task runs.
        val root = fragment.view ?: return
        when (mode) {
            0 -> {
                fragment.getScreenBinding().isLoading.value = false
                root.post(SeriesListTask(fragment, 1))
            }
            else -> AppUtils.scrollToTopSafely(fragment.binding.recyclerView)
        }
    }
}
