/*
 * Handles a click on an item of the mobile "more" menu, picked by the index fixed at construction.
 * Most indices start an activity, index 5 opens the app's store page, and index 4 guards a hidden
 * section with a PIN. With no stored PIN it hands a PinEntryCallback to e_2.u. Otherwise it
 * inflates a data-bound dialog, attaches PinConfirmListener and DialogDismissListener to its
 * views, and shows it. The dialog and binding sit in Ref.ObjectRef holders so listeners made
 * before the dialog exists can reach it once it is shown.
 */
package app.more.actions

import android.app.AlertDialog
import androidx.databinding.DataBindingUtil
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding2.DialogBinding
import app.player.ui2.DialogStyler
import app.playback.DialogDismissListener
import app.playback.PinConfirmListener
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment
import com.jalmera.masteriptv.screens.mobile.userApp.notification.NotificationActivity
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import com.jalmera.masteriptv.screens.mobile.userApp.setting.SettingActivity
import com.jalmera.masteriptv.screens.mobile.userApp.userInfo.UserInfoActivity
import kotlin.jvm.internal.Ref

class MoreMenuClickListener(
    val fragment: MoreFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mFragment = fragment
        
        // Indices above 7 and negatives all open UserListActivity.
        when (index) {
            0 -> mFragment.startActivity(Intent(mFragment.requireContext(), SettingActivity::class.java))
            1 -> mFragment.startActivity(Intent(mFragment.requireContext(), UserInfoActivity::class.java))
            2 -> mFragment.startActivity(Intent(mFragment.requireContext(), MultipleScreenActivity::class.java))
            3 -> mFragment.startActivity(Intent(mFragment.requireContext(), DownloadListActivity::class.java))
            
            4 -> {
                // PIN-protected hidden section: ask for a new PIN if none is stored yet
                val pin = mFragment.userPrefs().prefs.getString("pin", null)
                // A null PIN and an empty one both count as not set.
                if (pin.isNullOrEmpty()) {
                    e_2.u(mFragment.requireActivity(), PinEntryCallback(mFragment, 1))
                } else {
                    val context = mFragment.requireActivity()
                    // Read a second time; the `?: ""` only comes into play if the value disappears
                    // between the two reads.
                    val currentPin = mFragment.userPrefs().prefs.getString("pin", null) ?: ""

                    // dialogRef stays empty until builder.show() returns; the listeners below
                    // capture the holder, not the dialog, so they see the dialog once it is
                    // assigned.
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    val bindingRef = Ref.ObjectRef<DialogBinding>()
                    val inflater = LayoutInflater.from(context)
                    // Inflated with no parent and not attached, because the view is handed to the
                    // dialog builder instead.
                    val dialogView = DataBindingUtil.inflate<DialogBinding>(inflater, 2131624094, null, false)
                    bindingRef.element = dialogView

                    val btnText = context.resources.getString(2132082913)
                    bindingRef.element.negativeButton.setText(btnText)
                    // 0 is View.VISIBLE, so the message text is shown and can take the click set
                    // below.
                    bindingRef.element.messageText.setVisibility(0)

                    // The positive button and the message text both check against the stored PIN;
                    // they differ in the callback (PinDialogCallback 1 opens HiddenActivity, 0
                    // starts PIN entry) and in the trailing code (0 versus 1).
                    bindingRef.element.positiveButton.setOnClickListener(
                        PinConfirmListener(bindingRef, context, currentPin, PinDialogCallback(mFragment, 1), dialogRef, 0)
                    )
                    bindingRef.element.messageText.setOnClickListener(
                        PinConfirmListener(bindingRef, context, currentPin, PinDialogCallback(mFragment, 0), dialogRef, 1)
                    )
                    // Clicking the title hands dialogRef to a DialogDismissListener with code 4.
                    bindingRef.element.titleText.setOnClickListener(
                        DialogDismissListener(dialogRef, 4)
                    )

                    val builder = DialogStyler.createCompatDialogBuilder(context)
                    builder.setView(bindingRef.element.buttonsCard)
                    // Not cancelable, so back presses and outside taps leave it open; only the
                    // wired views act on it.
                    builder.setCancelable(false)

                    // show() both creates and displays the dialog; its result is stored in
                    // dialogRef right after, before any click can arrive.
                    val createdDialog = builder.show()
                    dialogRef.element = createdDialog
                    val window = createdDialog.window
                    // A transparent window background leaves only the inflated card visible.
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
            
            5 -> {
                val packageName = mFragment.requireContext().packageName
                try {
                    // Tries the market: scheme first; if no app handles it, the
                    // ActivityNotFoundException leads to the web store URL.
                    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mFragment.requireContext().startActivity(marketIntent)
                } catch (anfe: ActivityNotFoundException) {
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // This second startActivity sits outside the try, so an
                    // ActivityNotFoundException here is not caught.
                    mFragment.requireContext().startActivity(webIntent)
                }
            }
            
            6 -> mFragment.startActivity(Intent(mFragment.requireContext(), NotificationActivity::class.java))
            7 -> mFragment.startActivity(Intent(mFragment.requireContext(), SearchActivity::class.java))
            
            else -> mFragment.startActivity(Intent(mFragment.requireContext(), UserListActivity::class.java))
        }
    }
}
