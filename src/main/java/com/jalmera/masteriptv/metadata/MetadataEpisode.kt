/*
 * Immutable episode record placed by season and episode number; the other fields may be null.
 */
package com.jalmera.masteriptv.metadata

data class MetadataEpisode(
    val seasonNumber: Int,
    val episodeNumber: Int,
    val name: String?,
    val imageUrl: String?,
    val runtimeMinutes: Int?
)
