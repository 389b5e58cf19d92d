/*
 * Runs ProviderApiClient.fetchProvider against a ProviderStubServer loaded from a resource. The
 * stub seals its answers with a key from Envelope.newKey, and the client opens them with the same
 * key. The stub's provider hosts point at an IptvStubServer, so the iptv stub must be started
 * first. Every test instance starts both stubs in its field initializers, and stopStubs stops them
 * afterwards. fetch() routes the client to the stub through the backend_domains preferences.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.jalmera.masteriptv.data.models.ServerColorDataModel
import domains.DomainStore
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Envelope
import stubs.iptv.IptvStubServer
import stubs.provider.ProviderStubServer

/** ProviderApiClient against the provider backend stub, reached through the backend_domains setting. */
@RunWith(RobolectricTestRunner::class)
class ProviderApiClientStubTest {
    private val key = Envelope.newKey()
    private val iptv = IptvStubServer.fromResource().start(0)
    /**
     * Gets the key and the iptv URL, so the hosts it returns can be compared with iptv.url().
     */
    private val stub = ProviderStubServer.fromResource(key, iptv.url()).start(0)

    @After
    fun stopStubs() {
        stub.stop()
        iptv.stop()
    }

    private fun fetch(code: String): ProviderBase {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backend_domains", 0)
        prefs.edit().putString("domains", stub.url()).commit()
        val resolver = BackendDomainResolver(DomainStore(prefs), OkHttpClient())
        return ProviderApiClient(OkHttpClient(), key, resolver).fetchProvider(code)
    }

    @Test
    fun foundProviderBringsItsHostsAndColours() {
        val details = (fetch("demo") as ProviderBase.Success).provider
        assertEquals(hashMapOf("Main server" to iptv.url()), details.hosts)
        // The four colour strings are the ones the stub's resource defines for the code "demo".
        assertEquals(ServerColorDataModel("#101820", "#E53935", "#FFFFFF", "#FFB300"), details.colors)
        assertEquals("Demo TV", details.name)
        // Exactly one request was recorded: the provider path with "demo" in it and
        // platform=android as its query.
        assertEquals(listOf("/api/v1/providers/demo platform=android"), stub.requests())
    }

    @Test
    fun blockedProviderIsBlockedWithItsMessage() {
        assertEquals(
            "This provider's service has been suspended. Please contact your reseller.",
            (fetch("closed") as ProviderBase.Blocked).message,
        )
    }

    @Test
    fun unknownCodeIsIdle() {
        // assertSame because Idle is a single shared object, not a new value each time.
        assertSame(ProviderBase.Idle, fetch("nope"))
    }
}
