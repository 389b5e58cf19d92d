/*
 * Click handler for the action dialog of one saved account on the TV user list. Every branch first
 * dismisses that dialog and then acts on the stored SaveUserItem. For deletion, the storage work
 * runs on the IO dispatcher inside the activity's lifecycle scope. The list refresh and a possible
 * restart follow once that work is done.
 */
package app.userlist

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding2.GlassDialogBaseBinding2
import app.player.ui2.DialogStyler
import app.player.ui2.DialogButtonListener as DialogClickListener
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserItemActionListener(private val dialog: AlertDialog, private val activity: UserListTvActivity, private val item: SaveUserItem, private val variant: Int)  :
    View.OnClickListener{

    /**
     * Secondary constructor with the activity and item in swapped order, always using variant 0,
     * the delete action.
     */
    constructor(dialog: AlertDialog, item: SaveUserItem, activity: UserListTvActivity) : this(dialog, activity, item, 0)

  override  fun onClick(view: View) {
        // 0: delete the saved user, 1: log in with it, otherwise: show its details
        when (variant) {
            0 -> {
                dialog.dismiss()
                // Computed before any removal, while the active user and server are still stored.
                // Both the user name and the server name must match, ignoring case; a missing
                // active user compares as the text "null".
                val key = item.userName.lowercase() == activity.userPrefs().getUser()?.user_info?.username.toString().lowercase() && item.serverName.lowercase() == activity.userPrefs().getServer()?.name.toString().lowercase()
                // Read before removeAccount runs, and reused by both cleanup calls below.
                val accountKey = activity.userPrefs().accountKey(item)

                activity.lifecycleScope.launch {
                    // Downloads, catalog, account entry and the saved list are cleared in this
                    // order off the main thread; refreshList waits for all of them.
                    withContext(Dispatchers.IO) {
                        activity.downloadController.cleanupDownloads(accountKey)
                        activity.metadataRepository.deleteCatalog(accountKey)
                        activity.userPrefs().removeAccount(item);
                        // Saves a copy of the user list with the first entry equal to item
                        // removed.
                        activity.userPrefs().saveUsers(activity.userPrefs().getUsers().toMutableList().also { it.remove(item) })
                    }
                    activity.refreshList()

                    // If we just deleted the currently active user, restart from the splash screen
                    if (key) {
                        // Clears the active user, finishes this task's activities and starts
                        // SplashActivity afresh.
                        activity.userPrefs().clearUserInfo()
                        activity.finishAffinity()
                        val intent = Intent(activity, SplashActivity::class.java)
                        activity.startActivity(intent)
                    }
                }
            }
            1 -> {
                dialog.dismiss()
                // Login is handed to saveAccount on the activity's view model.
                activity.getViewModel().saveAccount(activity, item)
            }
            else -> {
                dialog.dismiss()
                val inflater = LayoutInflater.from(activity)
                // Inflates the details layout without a parent; the styled builder then shows it
                // as the dialog's view.
                val binding = DataBindingUtil.inflate<GlassDialogBaseBinding2>(inflater, 2131624097, null, false)
                val detailsDialog = DialogStyler.createBuilder(activity).setView(binding.root).setCancelable(true).show()
                binding.closeButton.setOnClickListener(DialogClickListener(detailsDialog, 5))
                binding.titleText.text = "${item.name} ${activity.resources.getString(2132082883)}"
                binding.serverText.text = ": ${item.serverName}"
                // Appended after the layout's existing message text, each detail on its own line:
                // user name, then password.
                binding.messageText.append("\n: ${item.userName}")
                binding.messageText.append("\n: ${item.password}")
                // Set after show(), so the dialog window's default background becomes transparent.
                detailsDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }
}
