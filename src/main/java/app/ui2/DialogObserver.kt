/*
 * Handles values observed by BaseDataBindingActivity: type 0 shows or hides a loading dialog kept
 * on the owner, and any other type passes a message string to e_2.q.
 */
package app.ui2

import com.bumptech.glide.e_2
import app.player.ui2.DialogStyler

class DialogObserver(private val owner: BaseDataBindingActivity<*, *>, private val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null value fails the !! check and throws.
                val visible = (value as Boolean?)!!
                // The dialog is built once and stored on the owner, and only while the owner is
                // attached to an activity; otherwise the show and dismiss calls below do nothing.
                if (owner.loadingDialog == null) {
                    val activity = owner.activity
                    if (activity != null) {
                        val builder = DialogStyler.createDialogBuilder(activity)
                        // Loading dialog layout resource
                        builder.setView(2131624403)
                        val dialog = builder.create()
                        owner.loadingDialog = dialog
                        // A transparent window background leaves only the custom layout visible.
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
                if (!visible) {
                    owner.loadingDialog?.dismiss()
                } else if (visible) {
                    owner.loadingDialog?.show()
                }
                return
            }
            else -> {
                // The message must be non-null; null fails the !! check and throws.
                val message = (value as String?)!!
                e_2.q(owner, message)
                return
            }
        }
    }
}
