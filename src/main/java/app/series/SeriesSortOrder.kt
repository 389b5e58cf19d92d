package app.series

/** The name some screens import for [app.tv.handlers.SortOrder]. */
typealias SeriesSortOrder = app.tv.handlers.SortOrder
