package app.model

/** The name some screens import for [app.model.SeriesItem]. */
typealias ItemSeries = app.model.SeriesItem
