/*
 * Click handler that dismisses the dialog held in a shared reference, read at click time so it may
 * be assigned after construction; the variant only adds an isShowing check.
 */
package app.playback

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    private val dialogRef: Ref.ObjectRef<AlertDialog>,
    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Some variants only dismiss a dialog that is still showing.
        when (variant) {
            // Variants 5 and 8 skip a dialog that is already hidden; the others call dismiss
            // directly, and nothing happens while the reference is still null.
            5, 8 -> {
                if (dialogRef.element?.isShowing == true) {
                    dialogRef.element?.dismiss()
                }
            }
            else -> dialogRef.element?.dismiss()
        }
    }
}
