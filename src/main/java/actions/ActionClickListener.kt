package actions

/** The name some screens import for [app.listeners.ActionClickListener]. */
typealias ActionClickListener = app.listeners.ActionClickListener
