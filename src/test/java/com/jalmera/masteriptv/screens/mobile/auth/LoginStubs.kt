package com.jalmera.masteriptv.screens.mobile.auth

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.Envelope
import stubs.backend.BackendStubServer
import stubs.config.ConfigStubServer
import stubs.iptv.IptvStubServer
import stubs.provider.ProviderStubServer

/** The stubs the login screens reach (IPTV, and config + provider on one backend), the app pointed at them. */
class LoginStubs {
    val key = Envelope.newKey()
    val iptv = IptvStubServer.fromResource().start(0)
    val backend = BackendStubServer(ConfigStubServer.fromResource(key), ProviderStubServer.fromResource(key, iptv.url())).start(0)

    init {
        RuntimeEnvironment.getApplication().getSharedPreferences("backend_domains", 0).edit()
            .putString("domains", backend.url()).putString("provider_key", key).commit()
    }

    fun stop() {
        backend.stop()
        iptv.stop()
    }

    companion object {
        /** Runs the main looper until [value] gives non-null, or 10 s pass (then null). */
        fun <T> await(value: () -> T?): T? {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(20)
            }
            return null
        }
    }
}
