/*
 * Immutable metadata record for one title; nullable fields may be absent, while every list field
 * is non-null.
 */
package com.jalmera.masteriptv.metadata

/**
 * People appear twice: as plain name lists and as MetadataPerson entries.
 */
data class MetadataDetails(
    val tmdbId: Int,
    val type: MetadataMediaType,
    val title: String,
    val overview: String?,
    val releaseDate: String?,
    val runtimeMinutes: Int?,
    val genres: List<String>,
    val posterUrl: String?,
    val backdropUrl: String?,
    val galleryUrls: List<String>,
    val cast: List<String>,
    val directors: List<String>,
    val trailerUrl: String?,
    val imdbId: String?,
    val rating: Double?,
    val logoUrl: String?,
    val castMembers: List<MetadataPerson>,
    val crewMembers: List<MetadataPerson>
)
