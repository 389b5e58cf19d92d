package com.jalmera.masteriptv.metadata

import g8.b_2

/**
 * Every field may be null, so season and episode numbers are never guaranteed.
 */
internal data class TmdbEpisodePayload(
    @b_2("season_number")
    val seasonNumber: Int? = null,
    @b_2("episode_number")
    val episodeNumber: Int? = null,
    val name: String? = null,
    @b_2("still_path")
    val stillPath: String? = null,
    val runtime: Int? = null
)
