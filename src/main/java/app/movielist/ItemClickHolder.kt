package app.movielist

/** The movie card holder that ItemClickListener kind 27 reads: ItemAdapter's view type 1 holder. */
typealias ItemClickHolder = app.movies.LiveHolder
