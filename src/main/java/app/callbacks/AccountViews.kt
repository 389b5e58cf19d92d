package app.callbacks

import android.widget.TextView
import app.databinding2.UserInfoBase
import com.jalmera.masteriptv.data.models.UserInfoDataModel

// The phone account screen's binding (activity_user_info) under the names the account callback
// (kind 22) fills it by.

/** Shows [user] (the binding's user variable). */
fun UserInfoBase.bind(user: UserInfoDataModel?) = setUser(user)

/** The creation date line: the layout's other date text (UserInfoBase.bottomBar). */
val UserInfoBase.createdDate: TextView get() = bottomBar
