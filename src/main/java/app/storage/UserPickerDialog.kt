package app.storage

/**
 * What a host-picker row needs when it is clicked: the handler that logs in with the chosen host
 * and the holder of the picker dialog to dismiss (filled once the dialog is shown).
 */
class UserPickerDialog(
    val actionHandler: Any,
    val dialogRef: Any,
    val kind: Int,
    val autoSelect: Boolean,
)
