/*
 * Groups three optional lists of image entries: backdrops, posters and logos.
 */
package com.jalmera.masteriptv.metadata

internal data class TmdbImages(
    val backdrops: List<TmdbImage>? = null,
    val posters: List<TmdbImage>? = null,
    val logos: List<TmdbImage>? = null
)
