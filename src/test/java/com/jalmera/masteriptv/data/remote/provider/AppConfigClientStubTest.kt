/*
 * Points AppConfigClient at a local config stub through the backend_domains preferences and checks
 * each kind of answer: maintenance, a forced update with metadata keys, neither, a stub that is
 * down, and an envelope made under another key. The last two come back as Unavailable rather than
 * throwing.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.jalmera.masteriptv.metadata.MetadataSecrets
import domains.DomainStore
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Envelope
import stubs.config.ConfigStubServer

/** AppConfigClient against the config backend stub, reached through the backend_domains setting. */
@RunWith(RobolectricTestRunner::class)
class AppConfigClientStubTest {
    /**
     * The stub and the client share this key unless a test passes another one.
     */
    private val key = Envelope.newKey()
    private val stub = ConfigStubServer.fromResource(key).start(0)

    @After
    fun stopStub() = stub.stop()

    private fun client(clientKey: String = key): AppConfigClient {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backend_domains", 0)
        prefs.edit().putString("domains", stub.url()).commit()
        // The domain resolver reads the stub address from the same preferences, written with
        // commit so that it is in place first.
        return AppConfigClient(OkHttpClient(), clientKey, BackendDomainResolver(DomainStore(prefs), OkHttpClient()))
    }

    private fun fetch(answer: String): RemoteAppConfig {
        stub.answer(answer)
        // The cast fails the test unless the answer is Success.
        return (client().fetch("1.0.14") as AppConfigFetchResult.Success).config
    }

    @Test
    fun maintenanceAnswer() {
        val config = fetch("maintenance")
        assertTrue(config.maintenance)
        assertFalse(config.forceUpdate)
        assertEquals("We are working on our servers. Please try again in a few minutes.", config.message)
        // Exactly one request reached the stub, and it carried the version passed to fetch and the
        // platform.
        assertEquals(listOf("/api/v1/app-config?currentVersion=1.0.14 platform=android"), stub.requests())
    }

    @Test
    fun newerVersionWithForceUpdateAndTheKeysAreStored() {
        val config = fetch("update")
        assertEquals(
            RemoteAppConfig(
                true, "1.1.0", "https://play.google.com/store/apps/details?id=com.jalmera.masteriptv",
                "A new version is available. Please update to continue.", false,
            ),
            config,
        )
        // Fetching also stores the metadata keys from the answer in the MetadataSecrets singleton.
        assertEquals("stub-tmdb-key", MetadataSecrets.INSTANCE.tmdbApiKey)
        assertEquals("stub-mdblist-key", MetadataSecrets.INSTANCE.mdblistApiKey)
    }

    @Test
    fun neitherMaintenanceNorUpdate() {
        val config = fetch("none")
        assertFalse(config.maintenance)
        assertFalse(config.forceUpdate)
        assertEquals(null, config.message)
    }

    @Test
    fun stubDownIsUnavailable() {
        val client = client()
        // Stopped after the client is built, so the client points at a stub that no longer
        // answers.
        stub.stop()
        assertTrue(client.fetch("1.0.14") is AppConfigFetchResult.Unavailable)
    }

    @Test
    fun envelopeUnderAnotherKeyIsUnavailable() {
        assertTrue(client(Envelope.newKey()).fetch("1.0.14") is AppConfigFetchResult.Unavailable)
    }
}
