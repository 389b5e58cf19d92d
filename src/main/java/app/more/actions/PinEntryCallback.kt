/*
 * Callback given a dialog and a PIN string: in both modes it saves the string under "pin" in the
 * user preferences and dismisses the dialog, then index 0 shows a toast and any other index opens
 * HiddenActivity. The casts throw unless param1 is a non-null AlertDialog and param2 a non-null
 * String.
 */
package app.more.actions

import android.app.AlertDialog
import android.content.Intent
import android.widget.Toast
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment

class PinEntryCallback(
    val fragment: MoreFragment,
    val index: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        val dialog = param1 as AlertDialog
        val newPin = param2 as String
        
        if (index == 0) { // Set Pin Success
            val mFragment = fragment
            val userPrefs = mFragment.userPrefs()
            // apply() writes to disk asynchronously, but the new value is visible to later reads
            // of these preferences at once.
            userPrefs.prefs.edit().putString("pin", newPin).apply()
            dialog.dismiss()
            Toast.makeText(mFragment.requireContext(), mFragment.resources.getString(2132083301), Toast.LENGTH_SHORT).show()
        } else { // Hidden Activity Navigation Entry
            val mFragment = fragment
            val userPrefs = mFragment.userPrefs()
            userPrefs.prefs.edit().putString("pin", newPin).apply()
            dialog.dismiss()
            mFragment.startActivity(Intent(mFragment.requireContext(), HiddenActivity::class.java))
        }
    }
}
