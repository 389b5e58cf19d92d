package com.jalmera.masteriptv.metadata

/**
 * One page of TMDB search or trending results; an absent list reads as empty.
 */
internal data class TmdbPage(
    val results: List<TmdbSummary> = emptyList()
)
