/*
 * Checks that ProviderRepository takes the provider key from the provider_key entry of the
 * backend_domains preferences. One BackendStubServer serves both the config stub and the provider
 * stub, both built with the same key. When the key is set, a provider code resolves to hosts on
 * the iptv stub. When no key is stored, the result is Unavailable and the provider stub records no
 * request.
 */
package com.jalmera.masteriptv.data.remote.provider

import android.content.Context
import domains.DomainStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Envelope
import stubs.backend.BackendStubServer
import stubs.config.ConfigStubServer
import stubs.iptv.IptvStubServer
import stubs.provider.ProviderStubServer

/** ProviderRepository reaches the backend stub with the key and domains of the backend_domains setting. */
@RunWith(RobolectricTestRunner::class)
class ProviderRepositoryTest {
    private val key = Envelope.newKey()
    private val iptv = IptvStubServer.fromResource().start(0)
    /**
     * The iptv stub starts first because the provider stub needs its URL for the hosts it returns.
     */
    private val backend = BackendStubServer(ConfigStubServer.fromResource(key), ProviderStubServer.fromResource(key, iptv.url())).start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preference file holds the domains and the provider key that the repository reads.
     */
    private val prefs = app.getSharedPreferences("backend_domains", Context.MODE_PRIVATE)

    @After
    fun stopStubs() {
        backend.stop()
        iptv.stop()
    }

    private fun repository(): ProviderRepository {
        return ProviderRepository(OkHttpClient(), BackendDomainResolver(DomainStore(prefs), OkHttpClient()), false, false)
    }

    @Test
    fun providerCodeIsLookedUpWithTheKeyOfTheSetting() {
        // Both entries go into one edit and are committed synchronously before the repository is
        // built.
        prefs.edit().putString("domains", backend.url()).putString("provider_key", key).commit()
        // fetch suspends, so runBlocking drives it on the test thread.
        val details = (runBlocking { repository().fetch("demo") } as ProviderBase.Success).provider
        assertEquals(hashMapOf("Main server" to iptv.url()), details.hosts)
    }

    @Test
    fun withoutAKeyNothingIsSent() {
        prefs.edit().putString("domains", backend.url()).commit()
        assertTrue(runBlocking { repository().fetch("demo") } is ProviderBase.Unavailable)
        // An empty request list proves the missing key stopped the call before anything was sent.
        assertEquals(emptyList<String>(), backend.providers.requests())
    }
}
