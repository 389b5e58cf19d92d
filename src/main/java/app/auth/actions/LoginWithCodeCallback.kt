/*
 * Receives results for the code-login screen. doAction 0 takes the logged-in user and opens the
 * data-loading screen, closing this task's screens. Any other value takes server details, stores
 * them on the activity and sets the player choice from them.
 */
package app.auth.actions

import android.content.Intent
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.auth.LoginWithCodeActivity
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity

class LoginWithCodeCallback(val activity: LoginWithCodeActivity, val doAction: Int) :
    (Any?) -> Any {

    override fun invoke(actionParameters: Any?): Any {
        when (doAction) {
            // User logged in
            0 -> {
                val userDataModel = actionParameters as UserDataModel
                val intent = Intent(activity, LoadDataActivity::class.java)
                // Uses the same extras key as LoginCallback.
                val bundle = Intent().putExtra("accountValidated", true)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finishAffinity()
            }

            // Server details loaded
            else -> {
                val details = actionParameters as ServerDetailsDataModel
                activity.serverDetails = details
                // The flag is true for any value except exactly "vlc", so "exo" gives true and
                // "vlc" gives false; null leaves the setting unchanged.
                if (details.defaultVideoPlayer != null) {
                    activity.authViewModel.setExoPlayer(!details.defaultVideoPlayer.equals(
                        "vlc"))
                }
            }
        }
        return Unit
    }

}
