package app.di2

import F9.K_2
import F9.y_2
import K9.g_2

/** Thêm Cache-Control "public, max-age=300" vào response của request GET chưa có header Cache-Control. */
class CacheControlInterceptor : y_2 {
    override fun a(g: g_2): K_2 {
        val request  = g.f
        val response = g.b(request)
        // Only GET responses without a Cache-Control of their own are rewritten; a header set by
        // the server is kept.
        if ((request.d as String) == "GET" && K_2.e(response, "Cache-Control") == null) {
            val newResponse = response.j().apply {
                val h = this.f
                C8.c_2.d("Cache-Control")
                C8.c_2.e("public, max-age=300", "Cache-Control")
                // Removing before adding leaves exactly one Cache-Control value.
                h.o("Cache-Control")
                h.h("Cache-Control", "public, max-age=300")
            }.a()
            return newResponse
        }
        return response
    }
}
