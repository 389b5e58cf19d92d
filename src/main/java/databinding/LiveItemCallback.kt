package databinding

/** A movie card's selection listener (movies are LiveItem rows of the catalog). */
typealias LiveItemCallback = ui.movies.OnMovieSelectedListener
