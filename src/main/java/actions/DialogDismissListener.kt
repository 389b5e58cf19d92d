package actions

/** Closes the dialog it holds when clicked. */
typealias DialogDismissListener = app.playback.DialogDismissListener
