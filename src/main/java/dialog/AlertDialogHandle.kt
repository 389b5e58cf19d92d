package dialog

/** The dialog a screen keeps open (the splash's update, maintenance and retry dialogs). */
typealias AlertDialogHandle = androidx.appcompat.app.AlertDialog
