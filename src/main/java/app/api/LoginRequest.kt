package app.api

import com.jalmera.masteriptv.data.models.UserDataModel

/** The login at a server's player_api endpoint. */
class LoginRequest(
    client: ApiClient,
    url: String,
    private val username: String,
    private val password: String
) : ApiRequest<UserDataModel>(client, url) {
    override suspend fun invoke(): ApiResponse<UserDataModel> =
        client.apiService.getUserInfo(url, username, password).await()
}
