package app.serieslist

/** The series card holder whose click this package's users handle. */
typealias SeriesClickHolder = app.series.SeriesHolder
