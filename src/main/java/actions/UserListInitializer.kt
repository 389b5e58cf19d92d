package actions

import app.iptv.home.HomeViewModel
import app.playback.UserPrefs
import com.jalmera.masteriptv.screens.mobile.auth.UserListActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves one of the account list's lazy values: kind 0 the user preferences, any other the view model. */
class UserListInitializer(private val activity: UserListActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) activity.get<UserPrefs>() else activity.getViewModel<HomeViewModel>()
}
