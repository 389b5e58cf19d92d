package app.seriesdetails

import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity

/** Shows the new favourite state after a toggle: 0 saved, any other value not saved. */
class DownloadInsertion(
    private val activity: SeriesDetailsActivity,
    private val state: Int
) : Runnable {
    override fun run() {
        SeriesDetailsCallback(activity, 2)(state == 0)
    }
}
