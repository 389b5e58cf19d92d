/*
 * Maps a tab number to navigation on the adapter's host: 0 or 4 opens AllTvSeriesActivity, 1 or 5
 * favourites, 2 or 6 recent, anything else the watched list.
 */
package app.tv.series

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity

class SeriesTvClickListener(
    val owner: SeriesTvAdapter,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0, 4 -> {
                // The view is never read, which lets selectTab pass null; host.target must be a
                // SeriesTvActivity.
                val activity: Activity = owner.host.target as SeriesTvActivity
                activity.startActivity(Intent(activity, AllTvSeriesActivity::class.java))
            }
            1, 5 -> owner.host.openFavourites()
            2, 6 -> owner.host.openRecent()
            else -> owner.host.openWatchedList()
        }
    }
}
