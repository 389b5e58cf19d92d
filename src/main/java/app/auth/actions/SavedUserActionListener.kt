/*
 * Handles the actions offered for one saved account in a dialog, with type choosing the action: 0
 * deletes the account, 1 selects it, and any other value shows its stored details in a second
 * dialog. The secondary constructor fixes type to 0. Every branch dismisses the first dialog
 * before acting.
 */
package app.auth.actions

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding2.GlassDialogBaseBinding
import app.player.ui2.DialogStyler
import app.player.ui2.DialogButtonListener
import androidx.databinding.DataBindingUtil
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import java.util.Locale
import kotlinx.coroutines.launch

class SavedUserActionListener(
    private val dialog: AlertDialog,
    private val activity: UserListActivity,
    private val item: SaveUserItem,
    private val type: Int,
) : View.OnClickListener {

    constructor(dialog: AlertDialog, item: SaveUserItem, activity: UserListActivity) : this(dialog, activity, item, 0)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                dialog.dismiss()
                // The account counts as the current one when both its user name and server name
                // match the stored user and server, ignoring case; for example, "Bob"/"Srv"
                // matches "bob"/"SRV". This flag tells the removal whether to restart the app.
                val switchingCurrentUser = item.userName.lowercase(Locale.ROOT) == "${activity.userPrefs.user?.user_info?.username}".lowercase(Locale.ROOT) &&
                    item.serverName.lowercase(Locale.ROOT) == "${activity.userPrefs.server?.name}".lowercase(Locale.ROOT)
                // The key from accountKey, not the plain user name, is what the deletion uses for
                // the download cleanup and the catalog removal.
                val accountKey = activity.userPrefs.accountKey(item)
                activity.lifecycleScope.launch {
                    RemoveUserRestartCoroutine(activity, switchingCurrentUser, accountKey, item).run()
                }
            }
            1 -> {
                dialog.dismiss()
                activity.onUserSelected(item)
            }
            else -> {
                dialog.dismiss()
                // Shows the stored credentials of the account
                val binding = DataBindingUtil.inflate<GlassDialogBaseBinding>(LayoutInflater.from(activity), R.layout.dialog_playlist_details, null, false)
                val credentialsDialog = DialogStyler.createDialogBuilder(activity).setView(binding.root).setCancelable(true).show()
                // The close and OK buttons both get a DialogButtonListener on the new dialog,
                // differing only in the type passed.
                binding.closeButton.setOnClickListener(DialogButtonListener(credentialsDialog, 1))
                binding.okButton.setOnClickListener(DialogButtonListener(credentialsDialog, 2))
                binding.titleText.text = "${item.name} ${activity.resources.getString(R.string.credentials)}"
                binding.serverText.text = ": ${item.serverName}"
                binding.messageText.append("\n: ${item.userName}")
                binding.messageText.append("\n: ${item.password}")
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                credentialsDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }
}
