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
    val userData = epgRepository.safeApiCall({
        epgRepository.apiService.getUserInfo(fixedUrl, username, password).await()
    }, handler)

    val user = userData.data
    if (user?.getUser_info() == null ||
        user.getUser_info().getAuth().isNullOrEmpty() ||
        user.getUser_info().getAuth() != "1" ||
        user.getUser_info().getStatus().lowercase() == "expired" ||
        user.getUser_info().getStatus().lowercase() == "disabled" ||
        user.getUser_info().getStatus().lowercase() == "banned") {
        loading.value = false
        Toast.makeText(context, context.getString(R.string.text_error_login), Toast.LENGTH_SHORT).show()
        return
    }

    loading.value = false
    val saveAccount = true
    if (saveAccount) {
        val listOfData: MutableList<SaveUserItem> = appManager.getUserList().toMutableList()
        if (searchText.value.isNullOrEmpty()) {
            searchText.value = nameFilter.value
        }
        model.setHosts(HashMap<String, String>().also { it.put("next", fixedUrl.replace("/player_api.php", "")) })

        // The seventh constructor argument is left at its default value
        val firstUserList = SaveUserItem(
            searchText.value ?: "${nameFilter.value}",
            "${nameFilter.value}".trim(),
            "${categoryFilter.value}".trim(),
            model.getName(),
            model,
            fixedUrl.replace("/player_api.php", ""),
            code = (if (!filterText.value.isNullOrBlank() && filterText.value?.trim()?.isNotEmpty() == true) filterText.value?.trim() else model.getCode()),
            isSelected = true
        )
        listOfData.add(firstUserList)

        val secondUserList = SaveUserItem(
            searchText.value ?: "${nameFilter.value}",
            "${nameFilter.value}".trim(),
            "${categoryFilter.value}".trim(),
            model.getName(),
            model,
            fixedUrl.replace("/player_api.php", ""),
            code = (if (!filterText.value.isNullOrBlank() && filterText.value?.trim()?.isNotEmpty() == true) filterText.value?.trim() else model.getCode()),
            isSelected = true
        )
        appManager.saveCurrentUser(secondUserList)

        appManager.saveUserList(listOfData)
    }

    appManager.setServerUrl(baseUrlRaw)
    appManager.setUserData(user)
    user.getUser_info().getUsername()
    clearStoreAccessFlag()
    isLoading.postValue(user)
}
