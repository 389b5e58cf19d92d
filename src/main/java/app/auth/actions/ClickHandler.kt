package app.auth.actions

import android.view.View
import app.ui2.BaseActivity

/**
 * Click listener that needs no screen reference: kind 0, the offers screen's call button, opens
 * the provider's contact links in the contact sheet of the screen the button sits on.
 */
class ClickHandler(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = v.context as BaseActivity<*>
                activity.getPrefs().getServer()?.links?.let {
                    OptionPickerSheet(OptionPickerSheet.KIND_SHOW_CONTACT, it)
                        .show(activity.supportFragmentManager, "ContactBottomSheet")
                }
            }
        }
    }
}
