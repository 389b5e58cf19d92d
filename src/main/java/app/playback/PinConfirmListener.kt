/*
 * Checks a PIN typed into the binding's keyboardInput against an expected string. Short or
 * mismatched input shows a toast; matching input runs the confirm callback and then closes the
 * dialog. Both the binding and the dialog are read through references at click time.
 */
package app.playback

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.databinding2.DialogBinding
import kotlin.jvm.internal.Ref

class PinConfirmListener(
    private val pinHolder: Ref.ObjectRef<DialogBinding>,
    private val activity: FragmentActivity,
    private val expectedPin: String,
    private val onConfirm: (AlertDialog?) -> Unit,
    private val dialogRef: Ref.ObjectRef<AlertDialog>,
    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Input shorter than three characters is rejected, so only three or more characters reach
        // the comparison; for example "12" shows the length toast.
        if (pinHolder.element.keyboardInput.text.isNullOrEmpty() ||
            pinHolder.element.keyboardInput.length() < 3
        ) {
            // Only variant 0 shows the four-digit wording; any other variant asks for the old PIN.
            val message = when (variant) {
                0 -> "Make sure pin code is 4 numbers"
                else -> "you have to enter the old pin first"
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        } else if (pinHolder.element.keyboardInput.text.toString() != expectedPin) {
            Toast.makeText(activity, "Wrong Pin code", Toast.LENGTH_SHORT).show()
        } else {
            // !! throws if the dialog reference is unset; the dialog closes only after onConfirm
            // returns, and only if it is still showing.
            onConfirm(dialogRef.element!!)
            if (dialogRef.element?.isShowing == true) {
                dialogRef.element?.dismiss()
            }
        }
    }
}
