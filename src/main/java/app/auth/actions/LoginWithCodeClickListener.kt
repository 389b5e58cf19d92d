/*
 * Handles clicks on the code-login screen. doAction 0 submits the typed code, and any other value
 * opens the language picker sheet.
 */
package app.auth.actions

import android.view.View
import android.widget.Toast
import app.dispatch2.DialogActionHandler
import app.settings.LanguageFragment
import app.ui2.BaseActivity
import com.jalmera.masteriptv.screens.mobile.auth.LoginWithCodeActivity

class LoginWithCodeClickListener(val activity: LoginWithCodeActivity, val doAction: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (doAction) {
            // Submit the code
            0 -> {
                activity.homeViewModel.trimSearchFields()
                // Empty or missing text does nothing.
                if (activity.homeViewModel.filterText.value.isNullOrEmpty()) return
                // Only an exact match with this fixed URL logs in with the stored hosts; the call
                // asserts that authViewModel.serverDetails is non-null.
                if (activity.homeViewModel.filterText.value == "http://portal.example:80/playlist/playlist.m3u") activity.serverDetails?.let {
                    val hosts = it.hosts
                    if (hosts != null) {
                        activity.homeViewModel.loginWithHeaders(activity, hosts, "", activity.authViewModel.serverDetails!!)
                    }
                }
                else if (activity.homeViewModel.filterText.value != null && activity.homeViewModel.filterText.value?.length!! > 6) {
                    Toast.makeText(activity, "Error Loading Url", Toast.LENGTH_SHORT).show()
                } else {
                    if (activity.homeViewModel.filterText.value != null) {
                        // Text of at most six characters without a colon is opened through
                        // DialogActionHandler action 2: "1234" opens, but "12:34" is ignored.
                        if (!activity.homeViewModel.filterText.value!!.contains(":", false))
                            (activity.homeViewModel.filterText.value.toString()).let { url -> BaseActivity.openWithHandler(activity, url, DialogActionHandler(activity, 2, url)) }
                    }

                }
            }

            else -> {
                // Any other action opens the language sheet.
                LanguageFragment()
                    .show(activity.supportFragmentManager, "ModelBottomSheet")
            }
        }
    }
}
