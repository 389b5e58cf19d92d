package app.home

import app.model.LiveItem

/** Hears a movie card's click (the home rows; movies are LiveItem rows of the catalog). */
interface MovieClickListener {
    fun onMovieClick(content: LiveItem)
}
