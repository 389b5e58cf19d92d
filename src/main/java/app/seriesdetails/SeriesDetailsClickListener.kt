/*
 * Handles clicks on series-details views, with the behaviour chosen by the action code given at
 * construction. Action 1 asks the view model for the series streams and hands the result to
 * callback 6. The default action either passes the resume and play callbacks on when a last
 * episode exists, or clicks the first item of the cast list.
 */
package app.seriesdetails

import android.view.View
import app.databinding2.SeriesDetailsBinding
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity

// actions: 0 = navigate back, 1 = query the series state and handle it with callback 6,
//          otherwise = offer to resume the last episode, or click the first list item.
class SeriesDetailsClickListener(
    private val activity: SeriesDetailsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = activity
        when (action) {
            0 -> {
                host.onBackPressed()
            }

            1 -> {
                // The loaded result reaches SeriesDetailsCallback action 6 as a Boolean.
                host.viewModel.loadSeriesStreams(host.seriesId, SeriesDetailsCallback(host, 6))
            }

            else -> {
                if (host.lastEpisodeData != null) {
                    // Callback 7 resumes the stored episode with its saved season, and callback 8
                    // takes that callback's else branch, which plays with the currently selected
                    // season.
                    com.bumptech.glide.e_2.h(
                        host,
                        SeriesDetailsCallback(host, 7),
                        SeriesDetailsCallback(host, 8),
                        host.userPrefs()
                    )
                } else {
                    // With an empty list, getChildAt(0) returns null and the click throws. The
                    // exception is swallowed, so the click then does nothing.
                    try {
                        (host.binding() as SeriesDetailsBinding).castList.getChildAt(0).performClick()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
}
