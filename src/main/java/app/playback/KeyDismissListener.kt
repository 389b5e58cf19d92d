/*
 * Key listener for dialogs whose behaviour depends on mode. In mode 0 it dismisses the dialog it
 * is attached to when Back goes down. In every other mode it treats target as a DialogFragment and
 * dismisses that fragment when Back or Escape comes up. A return of true tells the dialog the key
 * was consumed.
 */
package app.playback

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import app.dispatch5.MultiTypeHandler

class KeyDismissListener(val mode: Int, val target: Any) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (mode) {
            0 -> {
                // Only the down event of Back is handled here, so the matching up event and every
                // other key return false and pass through.
                if (event!!.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
                    return false
                }
                (this.target as MultiTypeHandler).javaClass
                // The DialogInterface handed to onKey is dismissed, not target.
                dialog!!.dismiss()
                return true
            }
            else -> {
                // Back and Escape are consumed on both down and up, but only the up event dismisses.
                if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE) {
                    return false
                }
                if (event!!.action == KeyEvent.ACTION_UP) {
                    val host = (this.target as DialogFragment)
                    host.dismiss()
                }
                return true
            }
        }
    }
}
