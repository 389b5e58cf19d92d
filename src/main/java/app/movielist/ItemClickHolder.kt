package app.movielist

/** The movie card holder whose click this package's users handle. */
typealias ItemClickHolder = app.movies.LiveHolder
