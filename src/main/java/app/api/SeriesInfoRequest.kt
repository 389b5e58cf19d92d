package app.api

import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import retrofit2.Response

/** get_series_info: one series with its seasons' episodes. */
class SeriesInfoRequest(client: ApiClient, url: String) : ApiRequest<SeriesDetailsResponse>(client, url) {
    override suspend fun invoke(): Response<SeriesDetailsResponse> = client.apiService.getSeriesInfo(url)
}
