package com.jalmera.masteriptv.metadata

/**
 * Results of a TMDB person search.
 */
internal data class TmdbPersonSearchPayload(
    val results: List<TmdbPersonSearchResult>? = null
)

internal data class TmdbPersonSearchResult(
    val id: Int = 0,
    val name: String? = null,
    val popularity: Double? = null
)
