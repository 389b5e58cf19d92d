package app.api

import com.jalmera.masteriptv.data.models.EPGResponse
import retrofit2.Response

/** get_short_epg: the next programmes of one channel. */
class EpgRequest(client: ApiClient, url: String) : ApiRequest<EPGResponse>(client, url) {
    override suspend fun invoke(): Response<EPGResponse> = client.apiService.getShortEpg(url)
}
