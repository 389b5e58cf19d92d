package app.util

import android.app.Activity
import android.content.Intent
import app.model.SeriesItem
import app.model.StreamItem
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity

/** Opens the TV details screen of a movie or a series picked in a list. */
object ByteStringFactory {

    /** The details screen reads the id and the type ("movie" or "series") from its extras. */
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
        )
    }
}
