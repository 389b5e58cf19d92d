/*
 * Click handler that runs a caller-supplied action with a shared dialog reference and then closes
 * that dialog. The numeric variant chooses the order of the two steps and whether the dialog must
 * already be set. The reference is read at click time, so it can be filled after the listener is
 * built.
 */
package app.playback

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

class DialogActionListener(
    private val dialogRef: Ref.ObjectRef<AlertDialog>,
    private val action: (AlertDialog?) -> Unit,
    private val variant: Int,
) : View.OnClickListener {
    /**
     * Takes the same arguments with the action first and delegates to the primary constructor
     * unchanged.
     */
    constructor(
        action: (AlertDialog?) -> Unit,
        dialogRef: Ref.ObjectRef<AlertDialog>,
        variant: Int,
    ) : this(dialogRef, action, variant)

    override fun onClick(v: View?) {
        // The variant decides whether a dialog is required and whether it closes before or after the action.
        when (variant) {
            // These variants pass the dialog with !!, so a click before the reference is set
            // throws; the dialog closes only after the action, and only if it is still showing.
            0, 7, 12 -> {
                action(dialogRef.element!!)
                if (dialogRef.element?.isShowing == true) {
                    dialogRef.element?.dismiss()
                }
            }
            // Dismisses first and then runs the action, which still receives the dismissed dialog;
            // !! throws if the reference was never set.
            3, 4, 5, 6, 8, 9, 10, 11 -> {
                dialogRef.element?.dismiss()
                action(dialogRef.element!!)
            }
            else -> {
                // Unlike the other branches, this one accepts an unset reference and passes null
                // to the action.
                action(dialogRef.element)
                if (dialogRef.element?.isShowing == true) {
                    dialogRef.element?.dismiss()
                }
            }
        }
    }
}
