package com.jalmera.masteriptv.data.remote.provider

import domains.DomainStore
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Points backend requests at the active domain of the backend_domains list and replays a failed
 * request on the other domains; the first domain that answers becomes the active one.
 */
class BackendDomainResolver(
    private val store: DomainStore,
    private val replayClient: OkHttpClient,
) : DomainSource {

    @Volatile
    var state: State = store.load()
        private set

    @Synchronized
    fun saveState(newState: State) {
        state = newState
        store.save(newState)
    }

    override fun execute(httpClient: OkHttpClient, request: Request, forceRefresh: Boolean): Response =
        executeWithReplay(httpClient, request, preferFallback = false)

    /**
     * Tries the active domain with [httpClient], then each other domain with the resolver's own
     * short-timeout client (fallbacks first when [preferFallback]). While a retryAfter time lies
     * ahead only one domain is tried. When no domain answers below HTTP 500, retryAfter is set and
     * the last server error is returned, or the last network error thrown.
     */
    fun executeWithReplay(httpClient: OkHttpClient, request: Request, preferFallback: Boolean): Response {
        val current = state
        val others = current.domains.filter { it != current.active }
        val order = (if (preferFallback) others + current.active else listOf(current.active) + others)
            .distinct()
            .let { if (current.retryAfter > System.currentTimeMillis()) it.take(1) else it }
        var lastError: IOException? = null
        var lastServerError: Response? = null
        order.forEachIndexed { index, domain ->
            val client = if (index == 0) httpClient else replayClient
            try {
                val response = client.newCall(onDomain(request, domain)).execute()
                if (response.code < 500) {
                    lastServerError?.close()
                    if (domain != current.active || current.retryAfter != 0L) {
                        saveState(state.copy(active = domain, retryAfter = 0L))
                    }
                    return response
                }
                lastServerError?.close()
                lastServerError = response
            } catch (e: IOException) {
                lastError = e
            }
        }
        saveState(state.copy(retryAfter = System.currentTimeMillis() + RETRY_DELAY_MS))
        return lastServerError ?: throw (lastError ?: IOException("no backend domain configured"))
    }

    private fun onDomain(request: Request, domain: String): Request {
        val base = domain.toHttpUrl()
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return request.newBuilder().url(url).build()
    }

    private companion object {
        const val RETRY_DELAY_MS = 60_000L
    }
}
