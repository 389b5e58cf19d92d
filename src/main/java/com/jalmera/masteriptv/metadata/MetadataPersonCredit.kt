/*
 * Immutable credit entry: a typed title with optional year and poster, plus a non-null popularity.
 */
package com.jalmera.masteriptv.metadata

data class MetadataPersonCredit(
    val type: MetadataMediaType,
    val tmdbId: Int,
    val title: String,
    val year: Int?,
    val posterUrl: String?,
    val popularity: Double
)
