package app.api

import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.data.models.UserDataModel
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The IPTV server's player_api calls (Retrofit): a GET of the URL the caller builds, the JSON answer read with Gson. */
interface ApiService {

    /** The login: player_api.php with the username and password and no action. */
    @GET
    fun getUserInfo(@Url url: String, @Query("username") username: String, @Query("password") password: String): Deferred<Response<UserDataModel>>

    @GET
    suspend fun getMovieInfo(@Url url: String): Response<MovieDetailsResponse>

    @GET
    suspend fun getSeriesInfo(@Url url: String): Response<SeriesDetailsResponse>

    @GET
    suspend fun getShortEpg(@Url url: String): Response<EPGResponse>

    @GET
    suspend fun getSimpleDataTable(@Url url: String): Response<EPGResponse>
}
