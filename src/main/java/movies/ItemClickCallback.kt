package movies

/** The movie card click callback, as this package's users name it. */
typealias ItemClickCallback = app.movies.ItemClickCallback
