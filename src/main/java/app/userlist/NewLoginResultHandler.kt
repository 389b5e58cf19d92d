/*
 * Routes results for NewLoginTvActivity by kind. Kind 0 treats value as a validated user and hands
 * off to LoadDataActivity, kind 2 switches to the given server, and kind 1 and every other kind
 * only show the received server details.
 */
package app.userlist

import android.content.Intent

import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.tv.auth.NewLoginTvActivity

class NewLoginResultHandler(
    val activity: NewLoginTvActivity,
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
                // finishAffinity clears this activity and those beneath it, so back does not
                // reopen login.
                activity.finishAffinity()
            }

            1 -> {
                val details = value as ServerDetailsDataModel
                activity.showServerDetails(details)
            }
            2 -> {
                val details = value as ServerDetailsDataModel
                activity.serverDetails = details
                activity.getBinding()
                // Downloads are turned off before the server switch. The view model's current
                // filterText must be a non-null String, or the !! or the cast throws.
                activity.getPrefs().setAllowDownload(false)
                activity.getViewModel().switchServer(
                    activity,
                    (activity.getViewModel().filterText.value!!) as String,
                    details
                )
            }

            else -> {
                val details = value as ServerDetailsDataModel
                activity.showServerDetails(details)
            }
        }
    }
}
