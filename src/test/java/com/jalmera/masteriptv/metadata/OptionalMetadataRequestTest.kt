/*
 * Checks fetchOptionalMetadata against a local HttpServer that start opens on a free port before
 * each test and stop shuts after it, with url building addresses from the port the server got. The
 * handler maps each path to a status and body. One test sees a parsed JSON payload, and the other
 * sees null both for a 500 status and for a 200 body that is not JSON.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress

class OptionalMetadataRequestTest {
    private lateinit var server: HttpServer
    private val client = OkHttpClient()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which url reads back from server.address;
        // backlog 0 leaves the queue size to the default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = when (exchange.requestURI.path) {
                "/ok" -> 200 to """{"episodes":[{"season_number":1,"episode_number":2}]}"""
                "/broken" -> 200 to "<html>"
                else -> 500 to """{"episodes":[]}"""
            }
            val bytes = body.toByteArray()
            // The length sent is the byte count, not the character count, so the header matches
            // what is written; use closes the body, which ends the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun jsonBodyIsParsed() {
        val payload = fetchOptionalMetadata(client, Gson(), url("/ok"), TmdbSeasonPayload::class.java)

        assertEquals(2, payload?.episodes?.single()?.episodeNumber)
    }

    @Test
    fun errorStatusAndUnparsableBodyGiveNull() {
        // /fail falls to the else branch: a 500 whose body would parse, so the null here comes
        // from the status alone.
        assertNull(fetchOptionalMetadata(client, Gson(), url("/fail"), TmdbSeasonPayload::class.java))
        assertNull(fetchOptionalMetadata(client, Gson(), url("/broken"), TmdbSeasonPayload::class.java))
    }
}
