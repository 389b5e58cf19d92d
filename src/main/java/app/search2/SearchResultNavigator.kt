/*
 * Opens a detail screen for a chosen search result: series go to SeriesDetailsActivity and movies
 * to MovieDetailsActivity. Each handler puts the id, the rating and the whole item as Gson JSON
 * into a bare Intent, then copies those extras onto the explicit Intent that starts the screen.
 */
package app.search2

import android.content.Intent
import app.model.LiveItem
import app.model.SeriesItem
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.google.gson.Gson
import ui.adapter.OnItemSelectedListener
import ui.movies.OnMovieSelectedListener

class SearchResultNavigator(
    val activity: SearchActivity,
) : OnMovieSelectedListener, OnItemSelectedListener {
    override fun onItemSelected(model: SeriesItem) {
        val i = Intent().putExtra("id", model.seriesId.toInt())
            .putExtra("rate", model.rating)
            .putExtra("data", Gson().toJson(model))
        // Because the extras are copied over with putExtras, the started screen receives the keys
        // id, rate and data.
        val I2 = Intent(
            activity, SeriesDetailsActivity::class.java
        )
        if (i != null) I2.putExtras(i)
        activity.startActivity(I2)
    }
    override
    fun onMovieSelected(model: LiveItem) {
        val i = Intent().putExtra("id", model.streamId?.toInt())
            .putExtra("rate", model.rating)
            .putExtra("data", Gson().toJson(model))
        val I2 = Intent(
            activity, MovieDetailsActivity::class.java
        )
        if (i != null) I2.putExtras(i)
        activity.startActivity(I2)
    }
}
