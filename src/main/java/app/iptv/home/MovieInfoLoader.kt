/*
 * Builds a get_vod_info URL from the saved host and the URL-encoded credentials, fetches the movie
 * details and posts them to channelsLiveData. In review mode the text fields are first replaced
 * with placeholders.
 */
package app.iptv.home

import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import kotlin.jvm.internal.Ref
import java.net.URLEncoder

internal suspend fun SeriesViewModel.loadMovieInfo(
    url: Ref.ObjectRef<String>,
    vodId: Int
) {
    if (!appManager.getHost().contains("http")) {
        url.element += "http://" + appManager.getHost() + "/player_api.php"
    } else {
        url.element += appManager.getHost() + "/player_api.php"
    }
    url.element += "?username=${URLEncoder.encode(userSession.getUser()?.user_info?.username.toString(), "UTF-8")}&password=${URLEncoder.encode(userSession.getUser()?.user_info?.password.toString(), "UTF-8")}&action=get_vod_info&vod_id=$vodId"

    val apiUrl = url.element
    val response = apiRepository.safeApiCall({
        apiRepository.apiService.getMovieInfo(apiUrl)
    }, this@loadMovieInfo)
    // Cleared before the result is checked, so loading ends even when data is null.
    loading.value = false
    response.data?.let { vodInfo ->
        if (appManager.isReview()) {
            (vodInfo as MovieDetailsResponse).info?.name = "Demo Movie"
            vodInfo.info?.movie_image = "Demo Movie"
            vodInfo.info?.plot = "Demo Movie"
            vodInfo.info?.description = "Demo Movie"
        }
        channelsLiveData.postValue(vodInfo)
    }
}
