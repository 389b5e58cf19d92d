package dispatch

/** The name some screens import for [app.dispatch2.DialogActionHandler]. */
typealias HostSelectedCallback = app.dispatch2.DialogActionHandler
