/*
 * Requests user info with credentials that are already encoded. It returns the body only when the
 * response is successful and the body is non-null, and null otherwise.
 */
package app.iptv.home

import com.jalmera.masteriptv.data.models.UserDataModel

internal suspend fun HomeViewModel.fetchUserInfo(baseUrlRaw: String, encodedUsername: String, encodedPassword: String): UserDataModel? {
    val fixedUrl = com.bumptech.glide.c_2.a(baseUrlRaw)
    val response = epgRepository.apiService.getUserInfo(fixedUrl, encodedUsername, encodedPassword).await()
    val userData = response.body()
    return if (userData != null && response.isSuccessful) {
        userData
    } else {
        null
    }
}
