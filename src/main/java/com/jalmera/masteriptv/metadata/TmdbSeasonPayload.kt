package com.jalmera.masteriptv.metadata

/**
 * A TMDB season; only its episodes are kept.
 */
internal data class TmdbSeasonPayload(
    val episodes: List<TmdbEpisodePayload>? = null
)
