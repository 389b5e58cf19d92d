package app.model

/** The name some screens import for [app.model.CategoryWithSeries]. */
typealias ListitemSeries = app.model.CategoryWithSeries
