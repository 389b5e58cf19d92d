package G3

/** The name some screens import for [app.ui.adapter.ContentAdapter]. */
typealias ContentAdapter = app.ui.adapter.ContentAdapter
