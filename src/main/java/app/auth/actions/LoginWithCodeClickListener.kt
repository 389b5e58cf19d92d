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
                activity.viewModel.trimSearchFields()
                // Null or empty input stops here.
                if (activity.viewModel.filterText.value.isNullOrEmpty()) return
                // Only an exact match with this fixed address logs in. Hosts come from
                // activity.serverDetails, while the details argument comes from
                // the stored server details.
                if (activity.viewModel.filterText.value == "http://portal.example:80/playlist/playlist.m3u") activity.serverDetails?.let {
                    val hosts = it.hosts
                    if (hosts != null) {
                        activity.viewModel.loginWithHeaders(activity, hosts, "", activity.settings.getServerDetails()!!)
                    }
                }
                else if (activity.viewModel.filterText.value != null && activity.viewModel.filterText.value!!.length > 6) {
                    // Reached for any other input longer than 6 characters, for example a
                    // 7-character code.
                    Toast.makeText(activity, "Error Loading Url", Toast.LENGTH_SHORT).show()
                } else {
                    if (activity.viewModel.filterText.value != null) {
                        // Input of 6 characters or fewer is opened only when it has no ':'. With a
                        // ':' nothing happens.
                        if (!activity.viewModel.filterText.value!!.contains(":", false))
                            (activity.viewModel.filterText.value.toString()).let { url -> BaseActivity.openWithHandler(activity, url, DialogActionHandler(activity, 2, url)) }
                    }

                }
            }

            else -> {
                // Any action other than 0 opens the language sheet.
                LanguageFragment()
                    .show(activity.supportFragmentManager, "ModelBottomSheet")
            }
        }
    }
}
