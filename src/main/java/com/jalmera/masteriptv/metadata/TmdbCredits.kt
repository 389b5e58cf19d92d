/*
 * Gson model of a TMDB credits object, whose cast and crew lists are both optional.
 */
package com.jalmera.masteriptv.metadata

internal data class TmdbCredits(
    val cast: List<TmdbCast>? = null,
    val crew: List<TmdbCrew>? = null
)
