package com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies

import android.content.Intent
import app.model.LiveItem
import com.google.gson.Gson
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity

/** The view model whose lists the grid observes: the screen's own [MovieViewModel]. */
fun AllMoviesActivity.catalogViewModel(): MovieViewModel = movieViewModel

/**
 * Opens the details of a tapped movie with the extras the details screen reads: "id", "rate" and
 * the whole item as JSON under "data".
 */
fun AllMoviesActivity.openMovieDetails(movie: LiveItem) {
    val extras = Intent().putExtra("id", movie.streamId.toInt())
        .putExtra("rate", movie.rating)
        .putExtra("data", Gson().toJson(movie))
    startActivity(Intent(this, MovieDetailsActivity::class.java).putExtras(extras))
}
