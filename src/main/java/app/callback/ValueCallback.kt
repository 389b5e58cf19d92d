package app.callback

/** The name some screens import for [functions.ValueCallback]. */
typealias ValueCallback = functions.ValueCallback
