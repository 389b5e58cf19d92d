package B4

/** The name some screens import for [app.dispatch2.SearchWatcher]. */
typealias SearchWatcher = app.dispatch2.SearchWatcher
