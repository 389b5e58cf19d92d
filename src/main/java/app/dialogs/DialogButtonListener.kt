package app.dialogs

/** The name some screens import for [app.player.ui2.DialogButtonListener]. */
typealias DialogButtonListener = app.player.ui2.DialogButtonListener
