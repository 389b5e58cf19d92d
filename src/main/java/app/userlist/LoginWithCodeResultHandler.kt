/*
 * Handles code-login results for LoginWithCodeTvActivity. Kind 0 takes a validated user, opens
 * LoadDataActivity with accountValidated = true and closes the task's activities. Any other kind
 * stores the server details on the activity and sets the player preference from them.
 */
package app.userlist

import android.content.Intent

import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginWithCodeTvActivity

class LoginWithCodeResultHandler(
    val activity: LoginWithCodeTvActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val user = value as UserDataModel
                val resultIntent = Intent().putExtra(
                    "accountValidated", true
                )
                activity.startActivity(
                    Intent(
                        activity, LoadDataActivity::class.java
                    ).apply {
                        resultIntent?.let { putExtras(it) }
                    })
                activity.finishAffinity()
            }

            else -> {
                val details = value as ServerDetailsDataModel

                activity.serverDetails = details
                details.defaultVideoPlayer?.let {
                    // The match is case-sensitive: "vlc" turns the built-in player off, while
                    // "VLC" or any other name turns it on. A null player leaves the setting as it
                    // was.
                    activity.getPrefs().setUseBuiltInPlayer(it.equals("vlc").not())
                }
            }
        }
    }
}
