/*
 * Fetches the remote app configuration for the splash screen. It first clears any nonzero
 * retryAfter in the shared BackendDomainResolver state, then calls the client's fetch with the
 * version string 1.0.14.
 */
package app.iptv.home

import com.jalmera.masteriptv.data.remote.provider.AppConfigClient
import com.jalmera.masteriptv.data.remote.provider.AppConfigFetchResult
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import org.koin.core.context.GlobalContext

suspend fun SplashActivity.fetchAppConfig(): AppConfigFetchResult {
                val koin = GlobalContext.get()
                val resolver = koin.get<BackendDomainResolver>()
                // The read and the conditional save happen under the resolver's monitor, so other
                // code locking the same object cannot interleave with them.
                synchronized(resolver) {
                    val snapshot = resolver.state
                    if (snapshot.retryAfter != 0L) {
                        resolver.saveState(snapshot.copy(retryAfter = 0L))
                    }
                }
                // Throws ClassCastException if repo is not an AppConfigClient.
                val repository = repo as AppConfigClient
                return repository.fetch(
                    "1.0.14",
                )
    }
