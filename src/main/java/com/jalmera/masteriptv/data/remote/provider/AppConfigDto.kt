/*
 * Gson shape of the data section in the config envelope, read by AppConfigClient.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * forceUpdate and maintenance stay raw JsonElement values so booleans, numbers and strings can all
 * reach toFlexibleBoolean, and every field defaults to null.
 */
internal data class AppConfigDto(
    @SerializedName("forceUpdate") val forceUpdate: JsonElement? = null,
    @SerializedName("latestVersion") val latestVersion: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("keys") val keys: AppConfigKeysDto? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("maintenance") val maintenance: JsonElement? = null,
)
