/*
 * Trust manager that hands every client check, server check and issuer query to the platform's
 * default X509 trust manager. That delegate is created on first use, and a rejected chain surfaces
 * as the delegate's exception.
 */
package app.playback

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// Checks certificate chains against the platform's default trust store.
internal class TrustAllManager : X509TrustManager {
    /**
     * Built on first access, so creating this class does no TrustManagerFactory work.
     */
    private val platformTrustManager: X509TrustManager by lazy { defaultTrustManager() }

    override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        platformTrustManager.checkClientTrusted(x509Certificates, s)
    }

    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
        platformTrustManager.checkServerTrusted(x509Certificates, s)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return platformTrustManager.acceptedIssuers
    }

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default set of trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }


    companion object {
        var trustManagers: Array<TrustManager>? = null
        val EMPTY_ISSUERS = arrayOf<X509Certificate>()
    }
}
