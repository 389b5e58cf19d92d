package seriesclick

/** The name some screens import for [app.serieslist.SeriesClickCallback]. */
typealias SeriesClickCallback = app.serieslist.SeriesClickCallback
