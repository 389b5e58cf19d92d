/*
 * Callback that MoreMenuClickListener hands to PinConfirmListener: index 0 starts PIN entry again
 * through e_2.u with a PinEntryCallback in mode 0, and any other index opens HiddenActivity. The
 * dialog argument is received but not used.
 */
package app.more.actions

import android.app.AlertDialog
import android.content.Intent
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment

class PinDialogCallback(
    val fragment: MoreFragment,
    val index: Int
) : (AlertDialog?) -> Unit {
    override fun invoke(param: AlertDialog?) {
        val dialog = param
        
        if (index == 0) { // Change PIN
            val mFragment = fragment
            e_2.u(mFragment.requireActivity(), PinEntryCallback(mFragment, 0))
        } else { // Go to Hidden Activity
            val mFragment = fragment
            mFragment.startActivity(Intent(mFragment.requireContext(), HiddenActivity::class.java))
        }
    }
}
