/*
 * Immutable domain record; by default the list holds only the active base URL, and both Long
 * fields start at zero.
 */
package com.jalmera.masteriptv.data.remote.provider

data class State(
    val domains: List<String> = listOf("https://backend.service.example"),
    val active: String = "https://backend.service.example",
    val mainDomain: String? = null,
    val nextConfigAttempt: Long = 0L,
    val retryAfter: Long = 0L,
)
