/*
 * Fetches the backend app configuration with a blocking GET, decrypts the body when it is wrapped,
 * and returns either a success with update and maintenance fields or Unavailable with a short
 * reason code. fetch builds the request and sends it through the domain resolver when one is
 * given, or straight through the OkHttp client otherwise. It then parses the envelope with Gson.
 * Flag fields arrive as loose JSON and go through toFlexibleBoolean, while text fields go through
 * clean. A successful fetch also pushes metadata keys into the shared MetadataSecrets instance
 * before it returns.
 */
package com.jalmera.masteriptv.data.remote.provider

import android.util.Log
import com.jalmera.masteriptv.metadata.MetadataSecrets
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import app.text.StringUtils

/**
 * Blocking client for the backend app-config endpoint.
 *
 * The backend controls build gating (force update / maintenance).
 */
class AppConfigClient(
    private val httpClient: OkHttpClient,
    private val secretKey: String,
    private val domains: BackendDomainResolver? = null,
    private val gson: Gson = Gson(),
) {
    /** Blocking; run off the main thread. */
    fun fetch(currentVersion: String): AppConfigFetchResult {
        // A blank key returns before any request is built or sent.
        if (secretKey.isBlank()) return AppConfigFetchResult.Unavailable("missing_secret")

        // Any exception thrown inside, whether from the network, JSON parsing or decryption, is
        // caught below and reported as Unavailable with the exception's simple class name.
        return runCatching {
            val url = API_BASE_URL.toHttpUrl()
                .newBuilder()
                .addPathSegment("app-config")
                .addQueryParameter("currentVersion", currentVersion.trim())
                .build()

            // FORCE_NETWORK skips any OkHttp response cache, so each call goes to the server.
            val request = Request.Builder()
                .url(url)
                .get()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .header("platform", "android")
                .header("Accept", "application/json")
                .build()

            val response = if (domains != null) {
                domains.executeWithReplay(
                    httpClient = httpClient,
                    request = request,
                    preferFallback = false,
                )
            } else {
                httpClient.newCall(request).execute()
            }

            // use closes the response on every exit, including the early returns; a non-2xx status
            // such as 503 becomes http_503.
            response.use { resp ->
                if (!resp.isSuccessful) return@runCatching AppConfigFetchResult.Unavailable("http_${resp.code}")

                val envelope = gson.fromJson(
                    decryptEnvelopeIfNeeded(resp.body?.string().orEmpty()),
                    AppConfigEnvelopeDto::class.java,
                )
                // Missing data is checked before success, so a body with success false and no data
                // reports missing_data, not unsuccessful.
                val data = envelope?.data
                if (envelope == null || data == null) {
                    return@runCatching AppConfigFetchResult.Unavailable("missing_data")
                }
                if (envelope.success != true) {
                    return@runCatching AppConfigFetchResult.Unavailable("unsuccessful")
                }

                // Keys are pushed only after both checks pass, and clean turns blank keys into
                // null first.
                MetadataSecrets.INSTANCE.updateFromBackend(
                    data.keys?.tmdbApiKey.clean(),
                    data.keys?.mdblistApiKey.clean(),
                )
                Log.i(
                    TAG,
                    "App config loaded; metadata keys available=" +
                        "${MetadataSecrets.INSTANCE.tmdbApiKey.isNotBlank()}/${MetadataSecrets.INSTANCE.mdblistApiKey.isNotBlank()}",
                )

                // A null from toFlexibleBoolean, such as one from an unrecognised string, is not
                // equal to true, so an absent or unreadable flag counts as false.
                AppConfigFetchResult.Success(
                    RemoteAppConfig(
                        forceUpdate = data.forceUpdate.toFlexibleBoolean() == true,
                        latestVersion = data.latestVersion.clean(),
                        updateLink = data.link.clean(),
                        message = data.message.clean(),
                        maintenance = data.maintenance.toFlexibleBoolean() == true,
                    )
                )
            }
        }.getOrElse { error ->
            Log.w(TAG, "Unable to read remote app config", error)
            AppConfigFetchResult.Unavailable(error.javaClass.simpleName)
        }
    }

    private fun decryptEnvelopeIfNeeded(raw: String): String {
        // The body must be a JSON object or this line throws, which fetch reports as Unavailable.
        // A body with no encryptedData value, or a blank one, is returned unchanged.
        val encrypted = JsonParser.parseString(raw).asJsonObject.get("encryptedData")
        if (encrypted == null || encrypted.isJsonNull || encrypted.asString.isNullOrBlank()) return raw
        return StringUtils.decrypt(encrypted.asString, secretKey)
    }

    private companion object {
        const val TAG = "AppConfigClient"
        const val API_BASE_URL = "https://config.example/api/v1/"
    }
}

/**
 * Trims the text and turns an empty result into null, so "  2.1.0 " becomes "2.1.0" and "   "
 * becomes null.
 */
private fun String?.clean(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Reads a flag sent as a boolean, number or word; null, arrays and objects give null.
 */
private fun JsonElement?.toFlexibleBoolean(): Boolean? {
    if (this == null || isJsonNull || !isJsonPrimitive) return null

    if (asJsonPrimitive.isBoolean) return asBoolean

    // Any non-zero integer is true, so 2 gives true and 0 gives false.
    if (asJsonPrimitive.isNumber) return asInt != 0

    if (asJsonPrimitive.isString) {
        // Matching ignores case and surrounding spaces, so " Yes " gives true, and any other word
        // gives null.
        return when (asString.trim().lowercase()) {
            "true", "1", "yes", "on" -> true
            "false", "0", "no", "off" -> false
            else -> null
        }
    }

    return null
}
