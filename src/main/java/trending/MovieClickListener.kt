package trending

/** The name some screens import for [app.home.MovieClickListener]. */
typealias MovieClickListener = app.home.MovieClickListener
