/*
 * Outcome of an app-config fetch: either a parsed config or a text reason for failure.
 */
package com.jalmera.masteriptv.data.remote.provider

sealed interface AppConfigFetchResult {
    data class Success(val config: RemoteAppConfig) : AppConfigFetchResult
    data class Unavailable(val reason: String) : AppConfigFetchResult
}
