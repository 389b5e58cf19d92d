/*
 * Runs a blocking JSON GET with OkHttp and parses the body with Gson into the given class,
 * returning null instead of throwing on the failures it handles.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

fun <T> fetchOptionalMetadata(
    client: OkHttpClient,
    gson: Gson,
    url: String,
    type: Class<T>
): T? {
    val request = Request.Builder()
        .url(url)
        .get()
        .header("Accept", "application/json")
        .build()
    // IOExceptions, unsuccessful statuses, missing or blank bodies and Gson parse errors all yield
    // null, and use closes the response.
    return try {
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            response.body
                ?.string()
                ?.takeUnless { it.isBlank() }
                ?.let { raw ->
                    runCatching { gson.fromJson(raw, type) }.getOrNull()
                }
        }
    } catch (e: IOException) {
        null
    }
}
