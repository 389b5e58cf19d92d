package movieclick

/** The name some screens import for [app.movielist.ItemClickCallback]. */
typealias MovieClickCallback = app.movielist.ItemClickCallback
