package app.ui2

/** The movie categories' adapter of MoviesFragment, under the package the click dispatcher imports. */
typealias MovieFragmentState = app.ui.movie.MovieFragmentState
