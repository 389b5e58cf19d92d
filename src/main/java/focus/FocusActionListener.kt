package focus

import android.view.View

/**
 * Focus listener of the login screens' buttons and fields (kinds 0 and 1 on the phone code login,
 * 12 to 14 on the TV logins): the focused view grows a little, and shrinks back when it loses
 * focus.
 */
class FocusActionListener(val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        v.animate().scaleX(if (hasFocus) 1.015f else 1f).scaleY(if (hasFocus) 1.015f else 1f).setDuration(200).start()
    }
}
