package app.api

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse

/** The get_series_info call the series screen hands to [ApiClient.safeApiCall]. */
class ApiCallCoroutine(client: ApiClient, url: String) : ApiRequest<SeriesDetailsResponse>(client, url) {
    override suspend fun invoke(): ApiResponse<SeriesDetailsResponse> = client.apiService.getSeriesInfo(url)
}
