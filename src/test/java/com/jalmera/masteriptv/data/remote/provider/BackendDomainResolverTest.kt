/*
 * Checks that BackendDomainResolver.executeWithReplay rewrites a request onto the configured
 * domains in order. When the first domain cannot be reached, it replays the request on the next.
 * The domain that answered becomes the active one, both in memory and in the stored preferences.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.sun.net.httpserver.HttpServer
import domains.DomainStore
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class BackendDomainResolverTest {

    @Test
    fun failedDomainIsReplayedOnTheNextWhichBecomesActive() {
        // Registered on "/", so the live server answers any path, including the provider path of
        // the request.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = "ok".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Opening a ServerSocket on port 0 and closing it at once leaves a port with nothing
        // listening, so connecting to it fails.
        val deadPort = ServerSocket(0).use { it.localPort }
        val dead = "http://127.0.0.1:$deadPort"
        val alive = "http://127.0.0.1:${server.address.port}"
        try {
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backend_domains", 0)
            // The domains are separated by newlines and their order matters: the dead one is tried
            // first.
            prefs.edit().putString("domains", "$dead\n$alive").commit()
            val resolver = BackendDomainResolver(DomainStore(prefs), OkHttpClient())
            // The request's own host is not one of the domains; the "ok" answer proves the
            // resolver replaced it with the live domain.
            val request = Request.Builder().url("https://backend.service.example/api/v1/providers/x").build()

            val answer = resolver.executeWithReplay(OkHttpClient(), request, preferFallback = false)

            assertEquals("ok", answer.use { it.body?.string() })
            assertEquals(alive, resolver.state.active)
            // A fresh DomainStore over the same preferences shows that the new active domain was
            // persisted, not only kept in memory.
            assertEquals(alive, DomainStore(prefs).load().active)
        } finally {
            server.stop(0)
        }
    }
}
