package app.api

import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.data.models.UserDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type

/** The IPTV server's player_api calls: a GET of the given URL, the JSON answer read with Gson. */
class ApiService(private val client: OkHttpClient, private val gson: Gson) {

    /** The login: player_api.php with the username and password and no action. */
    fun getUserInfo(url: String, username: String, password: String): Deferred<ApiResponse<UserDataModel>> {
        val withCredentials = url.toHttpUrl().newBuilder()
            .addQueryParameter("username", username)
            .addQueryParameter("password", password)
            .build()
            .toString()
        return CoroutineScope(Dispatchers.IO).async { get(withCredentials, UserDataModel::class.java) }
    }

    suspend fun getMovieInfo(url: String): ApiResponse<MovieDetailsResponse> = get(url, MovieDetailsResponse::class.java)

    suspend fun getSeriesInfo(url: String): ApiResponse<SeriesDetailsResponse> = get(url, SeriesDetailsResponse::class.java)

    suspend fun getShortEpg(url: String): ApiResponse<EPGResponse> = get(url, EPGResponse::class.java)

    suspend fun getSimpleDataTable(url: String): ApiResponse<EPGResponse> = get(url, EPGResponse::class.java)

    private suspend fun <T> get(url: String, type: Type): ApiResponse<T> = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (response.isSuccessful) {
                ApiResponse(response.code, gson.fromJson<T>(text, type), null)
            } else {
                ApiResponse(response.code, null, text)
            }
        }
    }
}
