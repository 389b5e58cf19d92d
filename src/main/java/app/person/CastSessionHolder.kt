package app.person

import android.content.Intent
import app.model.LiveItem
import app.model.SeriesItem
import com.google.gson.Gson
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity

/** Opens the details of a movie or series picked on the person's page, as the lists open them. */
class CastSessionHolder(private val activity: MetadataPersonActivity) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val intent = when (item) {
            is LiveItem -> Intent(activity, MovieDetailsActivity::class.java)
                .putExtra("id", item.streamId.toIntOrNull() ?: 0)
                .putExtra("rate", item.rating)
                .putExtra("data", Gson().toJson(item))
            is SeriesItem -> Intent(activity, SeriesDetailsActivity::class.java)
                .putExtra("id", item.seriesId.toIntOrNull() ?: 0)
                .putExtra("rate", item.rating)
                .putExtra("data", Gson().toJson(item))
            else -> return
        }
        activity.startActivity(intent)
    }
}
