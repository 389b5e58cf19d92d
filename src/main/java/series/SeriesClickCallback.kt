package series

/** The series card click callback, as this package's users name it. */
typealias SeriesClickCallback = app.series.SeriesClickCallback
