/*
 * Logs in by sending the username and password as query parameters.
 */
package app.api

import com.jalmera.masteriptv.data.models.UserDataModel
import retrofit2.Response

/** The login at a server's player_api endpoint. */
class LoginRequest(
    client: ApiClient,
    url: String,
    private val username: String,
    private val password: String
) : ApiRequest<UserDataModel>(client, url) {
    /**
     * The Deferred is awaited so the login fits ApiClient.execute.
     */
    override suspend fun invoke(): Response<UserDataModel> =
        client.apiService.getUserInfo(url, username, password).await()
}
