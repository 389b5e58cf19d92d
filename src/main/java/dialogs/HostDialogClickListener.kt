package dialogs

/** The name some screens import for [app.listeners.ActionClickListener]. */
typealias HostDialogClickListener = app.listeners.ActionClickListener
