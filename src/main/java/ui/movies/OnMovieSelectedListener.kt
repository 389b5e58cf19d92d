package ui.movies

import app.model.LiveItem

/** Receives the movie the user selected in a list. */
interface OnMovieSelectedListener {
    fun onMovieSelected(model: LiveItem)
}
