package app.api

import retrofit2.Response

/** One player_api call at [url], run by [ApiClient.execute]. */
abstract class ApiRequest<T>(val client: ApiClient, val url: String) : suspend () -> Response<T>
