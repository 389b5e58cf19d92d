/*
 * Logs in again against the player API with the stored username and password, then clears the
 * loading flag whatever the outcome. Only a returned user with a non-blank username is saved and
 * posted to isLoading.
 */
package app.iptv.home

import app.api.LoginRequest
import app.playback.UserPrefs
import com.jalmera.masteriptv.data.models.UserDataModel
import kotlin.jvm.internal.Ref

/** Logs in again with the stored credentials; on success saves and publishes the returned user. */
internal object AccountLoginChecker {
    suspend fun check(urlRef: Ref.ObjectRef<String>, vm: IptvViewModel, app: UserPrefs) {
        var url = urlRef.element
        url = if (!url.startsWith("http", false)) "http://$url/player_api.php"
        else "$url/player_api.php"
        val res = vm.epgRepository.execute(
            LoginRequest(
                vm.epgRepository, url, app.getUser()?.user_info?.username.toString(),
                app.getUser()?.user_info?.password.toString(),
            ),
            vm.errorListener(),
        )
        vm.loadingFlag.value = false
        val user = res.data as UserDataModel?
        val name = user?.user_info?.username
        if (name != null && !name.isBlank()) {
            if (user != null) app.setUser(user)
            vm.isLoading.value = user
        }
    }
}
