package app.dialog

/** The splash screen's dialog, as the click dispatcher (kind 6) names it. */
typealias LoadingDialog = dialog.AlertDialogHandle
