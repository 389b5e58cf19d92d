/*
 * Fetches one provider's record from the backend API and reports every outcome as a ProviderBase
 * value instead of throwing. fetchProvider builds a GET request and sends it through the
 * DomainSource when one is supplied, or straight through OkHttp otherwise. It then classifies the
 * reply in order: HTTP status, then an optionally decrypted envelope, then the envelope's own
 * status code, then its payload flags. The same secretKey gates the call and decrypts encrypted
 * envelopes, so a blank key stops before any network work.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.JsonParser
import crypto.CryptoManager
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ProviderApiClient(
    private val httpClient: OkHttpClient,
    private val secretKey: String,
    private val domains: DomainSource? = null,
    private val gson: com.google.gson.Gson = com.google.gson.Gson(),
) {
    fun fetchProvider(
        providerCode: String,
        forceRefresh: Boolean = false,
    ): ProviderBase {
        // A blank or whitespace-only key counts as unconfigured and returns before any request is
        // built.
        if (secretKey.isBlank()) return ProviderBase.Unavailable("provider API key is not configured")
        // Any exception from URL building, the network, JSON parsing or decryption ends in
        // getOrElse as Unavailable, carrying its message or class name.
        return runCatching {
            // For provider code "abc" the path gains providers/abc; addPathSegment percent-encodes
            // the code, so a slash in it cannot add segments.
            val url = API_BASE_URL.toHttpUrl().newBuilder()
                .addPathSegment("providers")
                .addPathSegment(providerCode)
                .build()
            val request = Request.Builder()
                .url(url)
                .get()
                .header("Cache-Control", CacheControl.FORCE_NETWORK.toString())
                .header(PLATFORM_HEADER, PLATFORM_ANDROID)
                .header("Accept", "application/json")
                .build()
            // forceRefresh only reaches the DomainSource; without one it has no effect.
            val response = domains
                ?.execute(httpClient, request, forceRefresh)
                ?: httpClient.newCall(request).execute()
            // The returns inside are non-local: runCatching and use are inline, so they leave
            // fetchProvider directly, and use still closes the response.
            response.use { live ->
                val body = live.body?.string() ?: ""

                // A 403 is handled before decryption; its message is read from the plain body and
                // becomes null if that body has no readable message.
                if (live.code == HTTP_FORBIDDEN) return ProviderBase.Blocked(readErrorMessage(body))

                if (live.code == 404) return ProviderBase.Idle

                if (!live.isSuccessful) {
                    return ProviderBase.Unavailable("provider API returned HTTP ${live.code}")
                }

                // A body that is not a JSON object throws here and ends as Unavailable.
                val decryptedBody = decryptEnvelopeIfNeeded(body)
                // Gson returns null for empty input, which the elvis turns into Unavailable.
                val envelope = gson.fromJson(decryptedBody, ProviderApiResponse::class.java)
                    ?: return ProviderBase.Unavailable("provider API returned an empty response")
                // A 2xx reply can still carry 403 or 404 in the envelope; these map the same way
                // as the HTTP codes.
                when (envelope.statusCode) {
                    HTTP_FORBIDDEN -> return ProviderBase.Blocked(envelope.message)
                    404 -> return ProviderBase.Idle
                    else -> Unit
                }

                val data = envelope.data
                // A null success flag counts as failure, just like false.
                if (envelope.success != true || data == null) {
                    return ProviderBase.Unavailable(envelope.message ?: "provider API response was not successful")
                }
                when {
                    // Only an explicit false blocks; a null isActive is treated as active.
                    // Platform support is checked next, and a null from toServerDetails becomes
                    // Unavailable.
                    data.isActive == false -> ProviderBase.Blocked(envelope.message)
                    !data.supportsAndroid() -> ProviderBase.Blocked(envelope.message)
                    else -> data.toServerDetails(providerCode)
                        ?.let { ProviderBase.Success(it) }
                        ?: ProviderBase.Unavailable("provider API response did not contain a usable host")
                }
            }
        }.getOrElse { throwable ->
            ProviderBase.Unavailable(throwable.message ?: throwable::class.java.simpleName)
        }
    }

    /**
     * Yields null instead of throwing for non-object JSON, a missing or null message, or a message
     * that is not a primitive.
     */
    private fun readErrorMessage(json: String): String? =
        runCatching {
            JsonParser.parseString(json).asJsonObject
                .get("message")
                ?.takeUnless { it.isJsonNull }
                ?.asString
        }.getOrNull()

    /**
     * Unlike readErrorMessage, this lets parse errors propagate to fetchProvider's runCatching.
     */
    private fun decryptEnvelopeIfNeeded(json: String): String {
        val encrypted = JsonParser.parseString(json).asJsonObject
            .get(ENCRYPTED_DATA_FIELD)
            ?.takeUnless { it.isJsonNull }
            ?.asString
            ?: return json

        // The decrypted text replaces the whole outer body, so it must itself be the envelope JSON
        // parsed next.
        return CryptoManager.decrypt(encrypted, secretKey)
    }

    private companion object {
        const val HTTP_FORBIDDEN = 403
        const val API_BASE_URL = "https://backend.service.example/api/v1/"
        const val PLATFORM_HEADER = "platform"
        const val PLATFORM_ANDROID = "android"
        const val ENCRYPTED_DATA_FIELD = "encryptedData"
    }
}
