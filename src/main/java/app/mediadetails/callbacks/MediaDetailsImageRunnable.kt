/*
 * Sets the favourite button icon from a fixed code and is run on the UI thread by
 * MediaDetailsCallback after the adapter's hidden flags change. Both FALSE codes show the filled
 * icon, while LIVE_TRUE and every other code show the outline.
 */
package app.mediadetails.callbacks

import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity

class MediaDetailsImageRunnable(
    private val activity: MediaDetailsActivity,
    private val field: Int
) : Runnable {
    
    companion object {
        const val LIVE_FALSE = 0
        const val LIVE_TRUE = 1
        const val SERIES_FALSE = 2
        const val SERIES_TRUE = 3
    }
    
    override fun run() {
        val res = when (field) {
            LIVE_FALSE -> R.drawable.content_saved_filled
            LIVE_TRUE -> R.drawable.content_saved_outline
            SERIES_FALSE -> R.drawable.content_saved_filled
            else -> R.drawable.content_saved_outline
        }
        activity.binding.favBtn.setImageResource(res)
    }
}
