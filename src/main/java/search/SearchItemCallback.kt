package search

import android.content.Intent
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.movies.ItemClickCallback
import app.search.SearchResults
import app.series.SeriesClickCallback
import com.google.android.gms.internal.cast.m_2
import com.google.gson.Gson
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLivePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.search.SearchTvActivity

/**
 * The TV search results' clicks: a movie or a series opens the TV details screen ("id",
 * "type" and the item as JSON under "movie" or "series"), a channel opens the TV live player
 * with its stream URL.
 */
class SearchItemCallback(val activity: SearchTvActivity) : ItemClickCallback, SeriesClickCallback, SearchResults {

    override fun onItemClick(item: LiveItem) {
        activity.startActivity(Intent(activity, MediaDetailsActivity::class.java).putExtra("id", item.streamId).putExtra("type", "movie").putExtra("movie", Gson().toJson(item)))
    }

    override fun onSeriesClick(item: SeriesItem) {
        activity.startActivity(Intent(activity, MediaDetailsActivity::class.java).putExtra("id", item.seriesId).putExtra("type", "series").putExtra("series", Gson().toJson(item)))
    }

    override fun onLiveClick(item: StreamItem) {
        activity.startActivity(
            Intent(activity, TvLivePlayerActivity::class.java)
                .putExtra("title", item.name)
                .putExtra("url", m_2.u(activity.settings, item.streamId))
                .putExtra("id", item.streamId)
        )
    }
}
