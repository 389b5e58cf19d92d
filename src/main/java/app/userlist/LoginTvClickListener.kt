/*
 * One click listener serves several TV login views, with kind choosing the action: login, open the
 * saved-user list, log out, show contact links, or paste into the user or password field. Each
 * branch reads the state of the LoginTvActivity it holds, such as its serverDetails, prefs, view
 * model and binding, and acts on that activity.
 */
package app.userlist

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginTvActivity
import com.jalmera.masteriptv.screens.tv.auth.UserListTvActivity

import com.google.gson.Gson

import app.auth.actions.OptionPickerSheet

class LoginTvClickListener(
    val activity: LoginTvActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.getViewModel().resetLoginState()
                val details = activity.serverDetails
                // Only an explicit false blocks login. When serverDetails or its isAndroid is
                // null, the else branch runs, and a null serverDetails then does nothing because
                // hosts is read through a safe call.
                if (details?.isAndroid == false) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.reportApp),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    details?.hosts?.let {
                        // The server details stored in prefs must be non-null here, or the !!
                        // throws.
                        activity.getViewModel().login(
                            activity,
                            it,
                            "",
                            activity.getPrefs().getServerDetails()!!
                        )
                    }
                }
            }

            1 -> {
                if (activity.getPrefs().getSavedUsers().isEmpty()) {
                    Toast.makeText(activity, "No Saved Users", Toast.LENGTH_SHORT).show()
                    return
                }
                // serverDetails is sent as JSON under "data" and must be non-null at this point.
                val resultIntent = Intent().putExtra(
                    "data", Gson().toJson(activity.serverDetails!!)
                )
                activity.startActivity(
                    Intent(
                        activity, UserListTvActivity::class.java
                    ).apply {
                        resultIntent?.let { putExtras(it) }
                    })
            }

            2 -> {
                activity.getPrefs().logout()
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                // finishAffinity closes this activity and those below it in the same task, so back
                // does not return to login after logout.
                activity.finishAffinity()
            }

            3 -> activity.getPrefs().getServerDetails()
                ?.links
                ?.let {
                    OptionPickerSheet(
                        0, it
                    ).show(activity.supportFragmentManager, "ContactBottomSheet")
                }

            // Any kind outside 0 to 4 pastes into the password field.
            4 -> activity.pasteFromClipboard(activity.getBinding().edUser)
            else -> activity.pasteFromClipboard(activity.getBinding().edPassword)
        }
    }
}
