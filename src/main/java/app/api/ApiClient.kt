/*
 * Wraps each Retrofit call in a Resource: SUCCESS with the body on a 2xx answer, ERROR with the
 * error text otherwise. The listener is told onRequestStarted before the call and
 * onRequestFinished after it, whatever the outcome.
 */
package app.api

import app.common.resource.ErrorListener
import app.common.resource.Resource
import app.common.resource.ResourceStatus
import com.google.gson.JsonParseException
import com.jalmera.masteriptv.data.models.EPGResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Runs the player_api calls of [apiService] and tells the [ErrorListener] how each went. The Koin
 * definition (VpsApiClient) sets [apiService] after construction.
 */
class ApiClient {
    lateinit var apiService: ApiService

    suspend fun <T> safeApiCall(call: suspend () -> Response<T>, listener: ErrorListener): Resource<T> {
        listener.onRequestStarted()
        try {
            val response = call()
            if (response.isSuccessful) {
                return Resource(ResourceStatus.SUCCESS, response.body(), null)
            }
            // The error body can be read only once, so it is kept for both the listener and the
            // Resource.
            val errorBody = response.errorBody()?.string()
            if (response.code() == 400) {
                listener.onBadRequest(errorBody)
            } else {
                listener.onErrorResponse(errorBody)
            }
            return Resource(ResourceStatus.ERROR, null, errorBody)
        } catch (e: CancellationException) {
            listener.onRequestCancelled()
            throw e
        } catch (e: IOException) {
            listener.onConnectionFail(e.message)
            return Resource(ResourceStatus.ERROR, null, e.message)
        } catch (e: JsonParseException) {
            listener.onErrorResponse(e.message)
            return Resource(ResourceStatus.ERROR, null, e.message)
        } finally {
            // Runs on every exit, including cancellation and exceptions not caught above.
            listener.onRequestFinished()
        }
    }

    suspend fun <T> execute(request: ApiRequest<T>, listener: ErrorListener): Resource<T> = safeApiCall(request, listener)

    suspend fun getShortEpg(url: String, listener: ErrorListener): Resource<EPGResponse> =
        execute(EpgRequest(this, url), listener)

    suspend fun getSimpleDataTable(url: String, listener: ErrorListener): Resource<EPGResponse> =
        safeApiCall({ apiService.getSimpleDataTable(url) }, listener)
}
