package app.di2

import okhttp3.Interceptor
import okhttp3.Response

/** Thêm Cache-Control "public, max-age=300" vào response của request GET chưa có header Cache-Control. */
class CacheControlInterceptor : Interceptor {
    override fun intercept(g: Interceptor.Chain): Response {
        val request  = g.request()
        val response = g.proceed(request)
        // Only GET responses without a Cache-Control of their own are rewritten; a header set by
        // the server is kept.
        if (request.method == "GET" && response.header("Cache-Control") == null) {
            val newResponse = response.newBuilder().apply {
                // Removing before adding leaves exactly one Cache-Control value.
                removeHeader("Cache-Control")
                addHeader("Cache-Control", "public, max-age=300")
            }.build()
            return newResponse
        }
        return response
    }
}
