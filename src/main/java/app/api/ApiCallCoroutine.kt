package app.api

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import retrofit2.Response

/** The get_series_info call the series screen hands to [ApiClient.safeApiCall]. */
class ApiCallCoroutine(client: ApiClient, url: String) : ApiRequest<SeriesDetailsResponse>(client, url) {
    override suspend fun invoke(): Response<SeriesDetailsResponse> = client.apiService.getSeriesInfo(url)
}
