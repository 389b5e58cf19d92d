package moviecategory

/**
 * The movie categories' adapter of MoviesFragment (its [host] holds the fragment), under the name the
 * long-press listener reads.
 */
typealias MoviesFragmentHolder = app.ui.movie.MovieFragmentState
