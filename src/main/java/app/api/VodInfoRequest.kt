/*
 * Fetches one movie's details by a GET of the caller-built URL, for ApiClient.execute to run.
 */
package app.api

import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import retrofit2.Response

/** get_vod_info: one movie's details. */
class VodInfoRequest(client: ApiClient, url: String) : ApiRequest<MovieDetailsResponse>(client, url) {
    override suspend fun invoke(): Response<MovieDetailsResponse> = client.apiService.getMovieInfo(url)
}
