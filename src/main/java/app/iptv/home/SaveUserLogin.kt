/*
 * Sends a login request to each non-blank server URL in turn, using the view model's nameFilter
 * and categoryFilter values. The first accepted response ends the loop: the account is saved and
 * made current, the host and user info are stored, and isLoading receives the response data. When
 * no URL is given, or every URL is rejected, loadingState is cleared and an error toast is shown.
 */
package app.iptv.home

import android.content.Context
import android.widget.Toast
import app.api.LoginRequest
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel

class SaveUserLogin(
    private val credentials: HashMap<String, String>,
    private val viewModel: HomeViewModel,
    private val appContext: Context,
    private val username: String,
    private val server: ServerDetailsDataModel
) {

    suspend fun run() {
        // Blank values are dropped and the source map's iteration order is kept, so {a to "", b to
        // "x"} leaves only b.
        val nonBlank = LinkedHashMap<String, String>()
        for ((key, value) in credentials) {
            if (!value.isBlank()) nonBlank[key] = value
        }
        // When nothing is left to try, no request is sent at all.
        if (nonBlank.isEmpty()) {
            viewModel.loadingState.value = false
            Toast.makeText(appContext, R.string.error_account, Toast.LENGTH_SHORT).show()
            return
        }
        val total = nonBlank.size
        val saveAccount = true
        var index = 0
        // Try each server URL in turn until one accepts the login.
        for ((_, endpoint) in nonBlank) {
            val apiUrl = com.bumptech.glide.c_2.a(endpoint)
            val response = viewModel.epgRepository.execute(
                LoginRequest(
                    viewModel.epgRepository,
                    apiUrl,
                    "${viewModel.nameFilter.value}",
                    "${viewModel.categoryFilter.value}"
                ),
                viewModel.errorListener()
            )
            val info = response.data
            // A response is accepted only when auth equals "1" and the lowercased status matches
            // none of the three listed words, so a status of "Banned" is rejected.
            val accepted = info?.user_info != null &&
                info.user_info.auth != null && info.user_info.auth == "1" &&
                info.user_info.status.lowercase() !in arrayOf("expired", "disabled", "banned")

            if (accepted) {
                viewModel.loadingState.value = false
                if (saveAccount) {
                    val users = viewModel.appManager.getUsers().toMutableList()
                    // An empty or null searchText is filled from nameFilter before either
                    // SaveUserItem reads it.
                    if (viewModel.searchText.value.isNullOrEmpty()) {
                        viewModel.searchText.value = viewModel.nameFilter.value
                    }
                    // A filterText that trims to empty falls back to server.code, while "  ab "
                    // becomes "ab".
                    val trimmedId = viewModel.filterText.value?.let { it.trim() }
                    val idSuffix = if (trimmedId.isNullOrEmpty()) server.code else trimmedId
                    users.add(
                        SaveUserItem(
                            "${viewModel.searchText.value}",
                            "${viewModel.nameFilter.value}".trim(),
                            "${viewModel.categoryFilter.value}".trim(),
                            username,
                            server,
                            null,
                            null,
                            idSuffix,
                            false
                        )
                    )
                    // Unlike the list entry, the current user keeps the API URL with
                    // "/player_api.php" removed, so a URL ending in that path keeps only the part
                    // before it.
                    viewModel.appManager.setCurrentUser(
                        SaveUserItem(
                            "${viewModel.searchText.value}",
                            "${viewModel.nameFilter.value}".trim(),
                            "${viewModel.categoryFilter.value}".trim(),
                            username,
                            server,
                            apiUrl.replace("/player_api.php", ""),
                            null,
                            idSuffix,
                            false
                        )
                    )
                    viewModel.appManager.setUsers(ArrayList(users))
                }
                // The raw endpoint from the credentials map is stored here, not the converted
                // apiUrl.
                viewModel.appManager.setHost(endpoint)
                viewModel.appManager.setUser(info)
                info.user_info.username
                viewModel.clearStoreAccessFlag()
                viewModel.isLoading.setValue(info)
                return
            }

            // Rejections before the last URL stay silent, so with three URLs the toast appears
            // only when index reaches 2.
            if (index == total - 1) {
                viewModel.loadingState.value = false
                Toast.makeText(appContext, appContext.getString(R.string.error_account), Toast.LENGTH_SHORT).show()
            }
            index++
        }
    }
}
