/*
 * Handles clicks for the buttons on the login form, with the action chosen by doAction: 0 submits
 * the login, 1 opens the user list, 2 logs out, 3 shows contact links, 4 pastes into the host
 * field, and any other value pastes into the URL field. Submitting and opening the user list
 * depend on server details that LoginCallback has already stored on the activity and its binding.
 */
package app.auth.actions

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.databinding2.ServerDetailsFormBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.LoginActivity
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.google.gson.Gson

/**
 * Each button gets its own instance with its own doAction.
 */
class LoginClickListener(val activity: LoginActivity, val doAction: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (doAction) {
            // Submit login
            0 -> {
                activity.homeViewModel.trimSearchFields()
                // Only an explicit false blocks with a toast; null details pass this check and are
                // ignored further down.
                if (activity.serverDetails?.isAndroid == false) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.on_work),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Trims the filter text in place; a null filter stays null.
                activity.homeViewModel.nameFilter.value =
                    activity.homeViewModel.nameFilter.value?.let {
                        it.trim()
                    }
                activity.homeViewModel.categoryFilter.value =
                    activity.homeViewModel.categoryFilter.value?.let {
                        it.trim()
                    }
                // Login only starts when both the details and their hosts are present; otherwise
                // the click does nothing.
                activity.serverDetails?.let {
                    val hosts = it.hosts
                    if (hosts != null) {
                        activity.homeViewModel.loginWithHeaders(
                            activity,
                            hosts,
                            "", it
                        )
                    }
                }
            }

            // Open the user list
            1 -> {
                // The form's server details are passed as JSON under "data"; the non-null
                // assertion throws if details were never bound.
                val bundle = Intent().putExtra(
                    "data",
                    Gson().toJson((activity.screenBinding as ServerDetailsFormBinding).serverDetails!!)
                )
                val intent = Intent(activity, UserListActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            // Log out
            2 -> {
                // The session is cleared before the splash screen starts, and finishAffinity drops
                // the login screens from the task.
                activity.authViewModel.clearSession()
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finishAffinity()
            }

            // Show contact links
            3 -> {
                // With no links the sheet is not shown; the links map becomes the payload that the
                // contact sheet casts back to HashMap<String, String?>.
                activity.authViewModel.serverDetails?.links?.let {
                    val bottomSheetFragment = OptionPickerSheet(
                        OptionPickerSheet.KIND_SHOW_CONTACT, it
                    )
                    bottomSheetFragment.show(
                        activity.supportFragmentManager,
                        "ContactBottomSheet"
                    )
                }
            }

            // Paste into the host field
            4 -> {
                // A null clipboard leaves the field unchanged; otherwise the text replaces the
                // field's content.
                val text: String? = activity.getClipboardText(activity)
                if (text != null) {
                    (activity.screenBinding as ServerDetailsFormBinding).pasteHost.setText(
                        text
                    )
                }
            }

            // Paste into the URL field
            else -> {
                val text: String? = activity.getClipboardText(activity)
                if (text != null) {
                    (activity.screenBinding as ServerDetailsFormBinding).pasteUrl.setText(
                        text
                    )
                }
            }
        }
    }
}
