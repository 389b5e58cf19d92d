package app.api

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse

/** get_series_info: one series with its seasons' episodes. */
class SeriesInfoRequest(client: ApiClient, url: String) : ApiRequest<SeriesDetailsResponse>(client, url) {
    override suspend fun invoke(): ApiResponse<SeriesDetailsResponse> = client.apiService.getSeriesInfo(url)
}
