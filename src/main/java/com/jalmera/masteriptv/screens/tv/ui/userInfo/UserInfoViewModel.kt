package com.jalmera.masteriptv.screens.tv.ui.userInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LoginRequest
import app.iptv.home.HomeViewModel
import app.playback.UserPrefs
import com.jalmera.masteriptv.data.models.UserDataModel
import kotlinx.coroutines.launch

/**
 * Loads the current server's account for the TV account screen: [fetchUserInfo] logs in again at
 * the server's player_api with the stored credentials and publishes the state in [userInfo]. The
 * requests go through the screen's shared view model ([network]), whose client and error listener
 * the other player_api calls use.
 */
class UserInfoViewModel(private val network: HomeViewModel) : ViewModel() {

    val userInfo = MutableLiveData<UserInfoState>()

    fun fetchUserInfo(server: UserPrefs) {
        userInfo.value = UserInfoState.Loading
        val user = server.getUser()?.user_info
        val url = server.getHost() + "/player_api.php"
        viewModelScope.launch {
            val client = network.epgRepository
            val res = client.execute(
                LoginRequest(client, url, user?.username.toString(), user?.password.toString()),
                network.errorListener(),
            )
            val loaded = res.data as UserDataModel?
            // Rejected credentials come back as an account without a name (auth 0): an error,
            // and the stored account stays, as in the other logins.
            val name = loaded?.user_info?.username
            if (loaded != null && !name.isNullOrBlank()) {
                // The fresh account replaces the stored one, as the other logins do.
                server.setUser(loaded)
                userInfo.value = UserInfoState.Loaded(loaded)
            } else {
                userInfo.value = UserInfoState.Error(res.message)
            }
        }
    }
}
