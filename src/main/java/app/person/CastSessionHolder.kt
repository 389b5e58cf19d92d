/*
 * Turns a pick in the person page's movie list or series list into a started details activity.
 * There is one listener method per list kind, and both build their intent the same way.
 */
package app.person

import android.content.Intent
import app.model.LiveItem
import app.model.SeriesItem
import com.google.gson.Gson
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import ui.adapter.OnItemSelectedListener
import ui.movies.OnMovieSelectedListener

/**
 * Opens the details of a movie or series picked on the person's page, with the "id", "rate" and
 * "data" extras the lists pass.
 */
class CastSessionHolder(private val activity: MetadataPersonActivity) : OnMovieSelectedListener, OnItemSelectedListener {

    override fun onMovieSelected(model: LiveItem) {
        // A streamId that is not a whole number, such as "12a" or an empty text, gives id 0. The
        // whole item also goes along, serialized by Gson, under "data".
        val intent = Intent(activity, MovieDetailsActivity::class.java)
            .putExtra("id", model.streamId.toIntOrNull() ?: 0)
            .putExtra("rate", model.rating)
            .putExtra("data", Gson().toJson(model))
        activity.startActivity(intent)
    }

    override fun onItemSelected(item: SeriesItem) {
        // The same fallback applies here: a seriesId that is not a whole number gives id 0.
        val intent = Intent(activity, SeriesDetailsActivity::class.java)
            .putExtra("id", item.seriesId.toIntOrNull() ?: 0)
            .putExtra("rate", item.rating)
            .putExtra("data", Gson().toJson(item))
        activity.startActivity(intent)
    }
}
