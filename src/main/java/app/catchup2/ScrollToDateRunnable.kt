package app.catchup2

import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpDetailsTvActivity

/**
 * Posted on the date list once the dates are in: brings the selected date into view
 * (kind 0 is the TV catch-up details screen).
 */
class ScrollToDateRunnable(private val activity: CatchUpDetailsTvActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.getBinding().listView.scrollToPosition(activity.dateAdapter.selectedDayPosition)
    }
}
