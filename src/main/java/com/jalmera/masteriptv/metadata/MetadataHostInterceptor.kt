package com.jalmera.masteriptv.metadata

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the metadata services' hosts at the "host" of the metadata_hosts preferences when one is
 * set (runs and tests set it to a stand-in on this machine, as backend_domains points the backends);
 * the URL constants stay as written, and without the setting requests go out as built.
 */
class MetadataHostInterceptor(context: Context) : Interceptor {
    private val preferences = context.getSharedPreferences("metadata_hosts", Context.MODE_PRIVATE)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = preferences.getString("host", null)?.toHttpUrlOrNull()
        if (host == null || request.url.host !in HOSTS) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        val HOSTS = setOf("api.themoviedb.org", "api.mdblist.com", "image.tmdb.org")
    }
}
