package app.userlist

/** The movie categories' adapter of MoviesFragment, under the package the fragment imports. */
typealias MovieFragmentState = app.ui.movie.MovieFragmentState
