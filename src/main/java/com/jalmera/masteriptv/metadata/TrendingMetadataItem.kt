/*
 * Links a TMDB id to a local content id, with title, image URLs, rating and year.
 */
package com.jalmera.masteriptv.metadata

data class TrendingMetadataItem(
    val tmdbId: Int,
    val localContentId: String,
    val type: String,
    val title: String,
    val posterUrl: String?,
    val backdropUrl: String?,
    val rating: Double?,
    val year: Int?
)
