package B4

/** The name some screens import for [app.dispatch2.EditorActionHandler]. */
typealias EditorActionHandler = app.dispatch2.EditorActionHandler
