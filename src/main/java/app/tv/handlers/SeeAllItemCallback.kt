package app.tv.handlers

import android.app.Activity
import android.content.Intent
import app.model.LiveItem
import app.model.SeriesItem
import app.movies.ItemClickCallback
import app.series.SeriesClickCallback
import com.google.gson.Gson
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity

/** The TV "see all" grids' card clicks: a movie or a series opens its details (with the item as JSON under "movie" or "series"), as the search's cards do. */
class SeeAllItemCallback(val activity: Activity) : ItemClickCallback, SeriesClickCallback {

    override fun onItemClick(item: LiveItem) {
        activity.startActivity(Intent(activity, MediaDetailsActivity::class.java).putExtra("id", item.streamId).putExtra("type", "movie").putExtra("movie", Gson().toJson(item)))
    }

    override fun onSeriesClick(item: SeriesItem) {
        activity.startActivity(Intent(activity, MediaDetailsActivity::class.java).putExtra("id", item.seriesId).putExtra("type", "series").putExtra("series", Gson().toJson(item)))
    }
}
