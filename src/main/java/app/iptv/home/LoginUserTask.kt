/*
 * Logs in with the username from nameFilter and the password from categoryFilter, and rejects a
 * missing user_info, an auth other than "1", or an expired, disabled or banned status with a
 * toast. On success it rebuilds the saved account list so this account replaces its older entry,
 * marks it current, stores the host and user, and posts the user to isLoading. Toast.show needs a
 * looper thread, so callers must run this on one such as the main thread.
 */
package app.iptv.home

import android.content.Context
import android.widget.Toast
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel

internal suspend fun HomeViewModel.loginUserTask(baseUrlRaw: String, model: ServerDetailsDataModel, context: Context) {
    val fixedUrl = com.bumptech.glide.c_2.a(baseUrlRaw)
    val handler = errorListener()
    val username = "${nameFilter.value}"
    val password = "${categoryFilter.value}"
    // safeApiCall wraps the request with the errorListener handler, and only its data field is
    // read below.
    val userData = epgRepository.safeApiCall({
        epgRepository.apiService.getUserInfo(fixedUrl, username, password).await()
    }, handler)

    val user = userData.data
    // Status is lowercased before comparing, so "Expired" is rejected too, while auth must equal
    // exactly "1".
    if (user?.user_info == null ||
        user.user_info.auth.isNullOrEmpty() ||
        user.user_info.auth != "1" ||
        user.user_info.status.lowercase() == "expired" ||
        user.user_info.status.lowercase() == "disabled" ||
        user.user_info.status.lowercase() == "banned") {
        loading.value = false
        Toast.makeText(context, context.getString(R.string.text_error_login), Toast.LENGTH_SHORT).show()
        return
    }

    loading.value = false
    val saveAccount = true
    if (saveAccount) {
        val listOfData: MutableList<SaveUserItem> = appManager.getUsers().toMutableList()
        // A null or empty searchText takes the username, which then becomes the saved item's first
        // field.
        if (searchText.value.isNullOrEmpty()) {
            searchText.value = nameFilter.value
        }
        model.hosts.apply { clear(); put("next", fixedUrl.replace("/player_api.php", "")) }

        // The seventh constructor argument is left at its default value
        val firstUserList = SaveUserItem(
            searchText.value ?: "${nameFilter.value}",
            "${nameFilter.value}".trim(),
            "${categoryFilter.value}".trim(),
            model.name,
            model,
            fixedUrl.replace("/player_api.php", ""),
            providerCode = (if (!filterText.value.isNullOrBlank() && filterText.value?.trim()?.isNotEmpty() == true) filterText.value?.trim() else model.code),
            selected = true
        )
        // The account replaces its earlier entry (a switch logs in again with a saved account).
        listOfData.removeAll { app.playback.UserPrefs.accountKey(it) == app.playback.UserPrefs.accountKey(firstUserList) }
        // Appended after removeAll, so the list holds exactly one entry with this account key.
        listOfData.add(firstUserList)

        // Built with the same arguments as firstUserList, providerCode included, which is the
        // trimmed filterText when it is not blank and model.code otherwise.
        val secondUserList = SaveUserItem(
            searchText.value ?: "${nameFilter.value}",
            "${nameFilter.value}".trim(),
            "${categoryFilter.value}".trim(),
            model.name,
            model,
            fixedUrl.replace("/player_api.php", ""),
            providerCode = (if (!filterText.value.isNullOrBlank() && filterText.value?.trim()?.isNotEmpty() == true) filterText.value?.trim() else model.code),
            selected = true
        )
        appManager.setCurrentUser(secondUserList)

        appManager.setUsers(ArrayList(listOfData))
    }

    // The raw URL is stored here, not the value returned by c_2.a.
    appManager.setHost(baseUrlRaw)
    appManager.setUser(user)
    user.user_info.username
    clearStoreAccessFlag()
    isLoading.postValue(user)
}
