package listeners

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The confirming button of a dialog: closes the dialog held in [dialogRef] (filled once it is
 * shown) and then runs [callback] with it. [kind] tells the asking screens' buttons apart.
 */
class CallbackClickListener(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
    private val dialogRef: Ref.ObjectRef<AlertDialog>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = dialogRef.element
        dialog?.dismiss()
        callback.invoke(dialog)
    }
}
