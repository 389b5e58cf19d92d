package app.model

/** The name some screens import for [app.model.LiveItem]. */
typealias ItemMovies = app.model.LiveItem
