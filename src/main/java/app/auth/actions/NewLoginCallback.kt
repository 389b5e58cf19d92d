/*
 * Receives results for the new login screen. doAction 0 takes the logged-in user and opens the
 * data-loading screen. Action 1 switches to the loaded server, and any other value shows the
 * server details on the activity.
 */
package app.auth.actions

import android.content.Intent
import app.databinding2.NewLoginBinding
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity

class NewLoginCallback(val activity: NewLoginActivity, val doAction: Int) :
    (Any?) -> Any {

    override fun invoke(actionParameters: Any?): Any {
        when (doAction) {
            // User logged in
            0 -> {
                val userDataModel = actionParameters as UserDataModel
                val intent = Intent(activity, LoadDataActivity::class.java)
                val bundle = Intent().putExtra("accountValidated", true)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finishAffinity()
            }

            // Switch to the loaded server
            1 -> {
                val server = actionParameters as ServerDetailsDataModel
                activity.serverDetails = server
                val binding = activity.screenBinding as NewLoginBinding
                // Downloads are disabled before the switch starts.
                activity.authViewModel.setDownloadEnabled(false)
                // Asserts that filterText is non-null, so it throws if the field was never set.
                activity.homeViewModel.switchServer(
                    activity,
                    activity.homeViewModel.filterText.value!!,
                    server
                )
            }

            // Action 2 and any other value both hand the details to showServerDetails.
            2 -> {
                val server = actionParameters as ServerDetailsDataModel
                activity.showServerDetails(server)
            }

            else -> {
                val server = actionParameters as ServerDetailsDataModel
                activity.showServerDetails(server)
            }
        }
        return Unit
    }
}
