package app.storage

/** The host picker of the login screens ([UserPickerDialog]), under the name the row click dispatcher reads. */
typealias ServerPickerDialog = UserPickerDialog
