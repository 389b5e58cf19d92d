package H3

/** The name some screens import for [app.catalog.sync.LiveDataObserver]. */
typealias LiveDataObserver = app.catalog.sync.LiveDataObserver
