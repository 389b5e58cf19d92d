package app.series.callbacks

/** The name some screens import for [a4.SeriesCallback]. */
typealias SeriesFragmentCallback = a4.SeriesCallback
