package a0

/** The name some screens import for [app.callbacks.ClickListener]. */
typealias ClickListener = app.callbacks.ClickListener
