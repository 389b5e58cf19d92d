/*
 * Gson mapping of two API key fields by their uppercase JSON names; absent fields decode as null.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.annotations.SerializedName

internal data class AppConfigKeysDto(
    @SerializedName("TMDB_API_KEY") val tmdbApiKey: String? = null,
    @SerializedName("MDBLIST_API_KEY") val mdblistApiKey: String? = null,
)
