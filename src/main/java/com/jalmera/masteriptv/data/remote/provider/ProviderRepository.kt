package com.jalmera.masteriptv.data.remote.provider

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext

/**
 * Looks a provider up by its code on the provider backend, off the main thread, through the
 * backend domain list. The provider key is read from the backend_domains preferences
 * ("provider_key", a base64 32-byte key); without one no request is sent.
 */
class ProviderRepository(
    httpClient: OkHttpClient,
    domains: BackendDomainResolver,
    val cacheEnabled: Boolean,
    val validating: Boolean,
) {
    internal val apiClient = ProviderApiClient(httpClient, providerKey(), domains)

    /** The provider with [code]: Success, Blocked (with its message), Idle (unknown code) or Unavailable. */
    suspend fun fetch(code: String): ProviderBase =
        withContext(Dispatchers.IO) { apiClient.fetchProvider(code, cacheEnabled) }

    private companion object {
        const val PREFS = "backend_domains"
        const val KEY_PROVIDER_KEY = "provider_key"

        fun providerKey(): String =
            GlobalContext.get().get<Context>().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_PROVIDER_KEY, null).orEmpty()
    }
}
