package com.jalmera.masteriptv.screens.tv.ui.userInfo

import com.jalmera.masteriptv.data.models.UserDataModel

/** The TV account screen's load state: loading, the account loaded, or the request failed. */
sealed class UserInfoState {
    object Loading : UserInfoState()
    class Loaded(val user: UserDataModel) : UserInfoState()
    class Error(val message: String?) : UserInfoState()
}
