/*
 * Checks how ProviderApiClient maps provider envelopes to ProviderBase, using a local server that
 * answers every path under /api/v1/providers/ with the same body. The HTTP status is always 200,
 * so each outcome depends only on the envelope. Each test sets body, then fetch() routes a client
 * to the server through the backend_domains preferences and asks for the code "acme".
 */
package com.jalmera.masteriptv.data.remote.provider

import com.sun.net.httpserver.HttpServer
import domains.DomainStore
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class ProviderApiClientTest {
    /**
     * Base64 text of a 32-byte key, passed to the client as its key.
     */
    private val key = Base64.getEncoder().encodeToString(ByteArray(32))
    private lateinit var server: HttpServer
    private var body = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A prefix context, so the request for any provider code reaches this handler.
        server.createContext("/api/v1/providers/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun fetch(): ProviderBase {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backend_domains", 0)
        prefs.edit().putString("domains", "http://127.0.0.1:${server.address.port}").commit()
        val resolver = BackendDomainResolver(DomainStore(prefs), OkHttpClient())
        // The code "acme" also serves as the fallback name and the code in the asserts below.
        return ProviderApiClient(OkHttpClient(), key, resolver).fetchProvider("acme")
    }

    @Test
    fun envelopeStatus404IsIdle() {
        // The 404 lives inside the envelope while the HTTP answer is 200; the client still reports
        // Idle, as it does for an unknown provider.
        body = """{"statusCode":404,"success":false,"message":"not found"}"""
        assertSame(ProviderBase.Idle, fetch())
    }

    @Test
    fun inactiveProviderIsBlocked() {
        // Hosts are present, but config.active is false, so the result is Blocked and carries the
        // envelope's message.
        body = """{"success":true,"message":"inactive","data":{"hosts":{"a":"http://h"},"config":{"active":false}}}"""
        assertEquals("inactive", (fetch() as ProviderBase.Blocked).message)
    }

    @Test
    fun plainProviderBecomesServerDetails() {
        // The capitalised "Hosts" and "Name" keys are accepted. The host value is trimmed, the
        // blank "empty" host is dropped, the blank Name falls back to the code, and allowDownload
        // false becomes download "no".
        body = """{"success":true,"data":{"Hosts":{"main":" http://iptv.local:8080 ","empty":" "},""" +
            """"Name":" ","Information":{"can_select_dns":"yes"},"allowDownload":false}}"""
        val details = (fetch() as ProviderBase.Success).provider
        assertEquals(hashMapOf("main" to "http://iptv.local:8080"), details.hosts)
        assertEquals("acme", details.name)
        assertEquals("acme", details.code)
        assertEquals("yes", details.information?.canSelectDns)
        assertEquals("no", details.information?.download)
    }

    @Test
    fun providerWithoutHostsIsUnavailable() {
        // A provider with a name but no hosts is Unavailable with this reason, not Success.
        body = """{"success":true,"data":{"Name":"Acme"}}"""
        assertEquals(
            "provider API response did not contain a usable host",
            (fetch() as ProviderBase.Unavailable).reason,
        )
    }
}
