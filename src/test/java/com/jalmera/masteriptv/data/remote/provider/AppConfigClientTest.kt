/*
 * Checks how AppConfigClient turns the body of a local HTTP server into an AppConfigFetchResult.
 * startServer must run before client(), because client() writes the server's random port into the
 * backend_domains preferences, and the BackendDomainResolver built from them sends the request
 * there. Each test sets body before fetching. The handler stores the request's query in lastQuery
 * so a test can check what was sent, or that nothing was sent.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.sun.net.httpserver.HttpServer
import domains.DomainStore
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class AppConfigClientTest {
    /**
     * Base64 text of a 32-byte key, handed to every AppConfigClient built here except the
     * blank-key one.
     */
    private val key = Base64.getEncoder().encodeToString(ByteArray(32))
    private lateinit var server: HttpServer
    /**
     * Written by the test thread before a fetch and read by the server's handler thread; an empty
     * value answers with a zero-length body.
     */
    private var body = ""
    /**
     * Stays null until a request reaches the app-config path.
     */
    private var lastQuery: String? = null

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only requests under this path run the handler, so a client that calls another path never
        // sets lastQuery.
        server.createContext("/api/v1/app-config") { exchange ->
            lastQuery = exchange.requestURI.query
            val bytes = body.toByteArray()
            // The length is that of the encoded bytes, not of the string, so the declared length
            // matches what is written.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /** The client as the app's module builds it, its resolver pointed at the test server. */
    private fun client(): AppConfigClient {
        // Uses the same preference file and key the resolver reads; commit() writes synchronously,
        // so the resolver built next already sees the domain.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backend_domains", 0)
        prefs.edit().putString("domains", "http://127.0.0.1:${server.address.port}").commit()
        val resolver = BackendDomainResolver(DomainStore(prefs), OkHttpClient())
        return AppConfigClient(OkHttpClient(), key, resolver)
    }

    /**
     * Wraps data in a successful envelope, so each test only writes the inner config object.
     */
    private fun fetch(data: String): AppConfigFetchResult {
        body = """{"success":true,"data":$data}"""
        // The padded version pins down trimming: the query asserted below is
        // "currentVersion=1.0.14", with no spaces.
        return client().fetch(" 1.0.14 ")
    }

    @Test
    fun plainEnvelopeReadsFlagStringsAndTrimsTexts() {
        // Flag strings are read loosely, "1" as true and "no" as false; " 2.0 " is trimmed to
        // "2.0"; a link of only spaces becomes a null updateLink.
        val result = fetch("""{"maintenance":"1","forceUpdate":"no","latestVersion":" 2.0 ","link":"  "}""") as AppConfigFetchResult.Success
        assertTrue(result.config.maintenance)
        assertEquals(false, result.config.forceUpdate)
        assertEquals("2.0", result.config.latestVersion)
        assertEquals(null, result.config.updateLink)
        assertEquals("currentVersion=1.0.14", lastQuery)
    }

    @Test
    fun nonJsonBodyIsUnavailable() {
        body = "<html>down</html>"
        assertTrue(client().fetch("1.0.14") is AppConfigFetchResult.Unavailable)
    }

    @Test
    fun unsuccessfulEnvelopeIsUnavailable() {
        body = """{"success":false,"data":{}}"""
        // Compared with equals, so both the type and the reason text "unsuccessful" must match.
        assertEquals(AppConfigFetchResult.Unavailable("unsuccessful"), client().fetch("1.0.14"))
    }

    @Test
    fun blankKeySendsNoRequest() {
        lastQuery = null
        // A key of only a space counts as blank, and no resolver is given; the result must come
        // back before any network call.
        val result = AppConfigClient(OkHttpClient(), " ").fetch("1.0.14")
        assertEquals(AppConfigFetchResult.Unavailable("missing_secret"), result)
        // A null query shows the handler never ran.
        assertEquals(null, lastQuery)
    }
}
