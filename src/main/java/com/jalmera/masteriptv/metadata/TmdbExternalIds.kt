/*
 * Wraps the external identifier block parsed by Gson, keeping only the imdb_id key.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

internal data class TmdbExternalIds(
    @SerializedName("imdb_id")
    val imdbId: String? = null
)
