package T4

/** The name some screens import for [app.tv.handlers.ViewClickHandler]. */
typealias ViewClickHandler = app.tv.handlers.ViewClickHandler
