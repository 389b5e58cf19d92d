/*
 * Fetches account info through the repository and returns it only when user_info.auth is "1". When
 * auth is "0", the caller's flag is set to true. A null fetch result, or any other auth value,
 * returns null and leaves the flag unchanged, so the caller can tell a rejection apart from a
 * missing answer.
 */
package app.playback

import com.jalmera.masteriptv.data.models.UserDataModel
import app.iptv.home.HomeViewModel as UserApi
import app.iptv.home.fetchUserInfo
import kotlin.jvm.internal.Ref

suspend fun userAuthCheck(
    username: String,
    password: String,
    baseUrl: String,
    repository: UserApi,
    isAuthenticationFailed: Ref.BooleanRef,
): UserDataModel? {
    var channelModel: UserDataModel?
    var statusValue = ""

    channelModel = repository.fetchUserInfo(
        encodedUsername = username,
        encodedPassword = password,
        baseUrlRaw = baseUrl
    )

    statusValue = channelModel?.user_info?.status ?: ""

    val invalidStatuses = listOf<String>()
    val isInvalidStatus = statusValue.trim().lowercase() in invalidStatuses
    if (channelModel?.user_info?.auth == "0" || isInvalidStatus) {
        isAuthenticationFailed.element = true
    }

    return if (channelModel?.user_info?.auth == "1" && !isInvalidStatus) {
        channelModel
    } else {
        null
    }
}
