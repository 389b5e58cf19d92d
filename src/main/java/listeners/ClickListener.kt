package listeners

import android.view.View
import com.jalmera.masteriptv.screens.mobile.userApp.userInfo.UserInfoActivity

/**
 * The account screen's clicks: kind 0 is the header's back arrow, any other kind the action button,
 * which asks the server for the account details again.
 */
class ClickListener(private val activity: UserInfoActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.viewModel.loginWithAppManager(activity.userPrefs)
        }
    }
}
