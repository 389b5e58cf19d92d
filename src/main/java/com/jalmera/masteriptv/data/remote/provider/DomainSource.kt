package com.jalmera.masteriptv.data.remote.provider

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Sends a backend request to whichever backend domain currently answers. */
interface DomainSource {
    fun execute(httpClient: OkHttpClient, request: Request, forceRefresh: Boolean): Response?
}
