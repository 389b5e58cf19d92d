package app.util

import android.app.Activity
import android.content.Intent
import app.model.SeriesItem
import app.model.StreamItem
import com.google.gson.Gson
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity

/** Opens the TV details screen of a movie or a series picked in a list. */
object ByteStringFactory {

    /** The details screen reads the id, the type ("movie" or "series") and the picked item as JSON (under its type) from its extras. */
    @JvmStatic
    fun openDetails(
        activity: Activity,
        id: String?,
        type: String,
        item: StreamItem? = null,
        seriesItem: SeriesItem? = null
    ) {
        activity.startActivity(
            Intent(activity, MediaDetailsActivity::class.java).putExtra("id", id).putExtra("type", type)
                .putExtra("movie", item?.let { Gson().toJson(it) }).putExtra("series", seriesItem?.let { Gson().toJson(it) })
        )
    }
}
