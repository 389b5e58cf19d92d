package app.dialogs

/** The name some screens import for [dialogs.DialogHolder]. */
typealias DialogHolder = dialogs.DialogHolder
