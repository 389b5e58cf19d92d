package B9

/** The name some screens import for [app.callbacks.CallbackDispatcher]. */
typealias CallbackDispatcher = app.callbacks.CallbackDispatcher
