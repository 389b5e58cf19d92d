/*
 * Holds one episode entry parsed from JSON by Gson, with snake_case keys mapped onto properties.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key may be absent.
 */
internal data class TmdbEpisodePayload(
    @SerializedName("season_number")
    val seasonNumber: Int? = null,
    @SerializedName("episode_number")
    val episodeNumber: Int? = null,
    val name: String? = null,
    @SerializedName("still_path")
    val stillPath: String? = null,
    val runtime: Int? = null
)
