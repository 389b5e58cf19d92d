/*
 * Deletes an account on the IO dispatcher and refreshes the user list back on the caller's
 * context. When restart is set, it also clears the current user info, finishes every activity in
 * the task and opens the splash screen.
 */
package app.auth.actions

import android.content.Intent
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveUserRestartCoroutine(private val activity: UserListActivity, private val restart: Boolean, private val username: String, private val item: SaveUserItem) {
    public suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteUserCoroutine(activity, username, item).run()
        }

        activity.refreshList()
        if (restart) {
            activity.userPrefs.clearUserInfo()
            activity.finishAffinity()
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
    }
}
