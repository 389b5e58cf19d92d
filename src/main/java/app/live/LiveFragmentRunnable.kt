package app.live

import app.ui.util.AppUtils
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

/** Mode 0 ends the loading state and queues mode 1, which scrolls the category list to its top. */
class LiveFragmentRunnable(private val fragment: LiveFragment, private val mode: Int) : Runnable {
    override fun run() {
        // The view may be gone when a posted task runs.
        val root = fragment.view ?: return
        when (mode) {
            0 -> {
                fragment.getScreenBinding().loading.value = false
                root.post(LiveFragmentRunnable(fragment, 1))
            }
            else -> AppUtils.scrollToTopSafely(fragment.getDataBinding().recyclerView)
        }
    }
}
