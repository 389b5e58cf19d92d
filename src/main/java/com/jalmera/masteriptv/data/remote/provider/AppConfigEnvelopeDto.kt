/*
 * Gson mapping for the app-config response: a success flag wrapping an optional config payload.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.annotations.SerializedName

internal data class AppConfigEnvelopeDto(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: AppConfigDto? = null,
)
