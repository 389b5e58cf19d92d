/*
 * Wraps the list of video records, which may be null rather than empty.
 */
package com.jalmera.masteriptv.metadata

internal data class TmdbVideos(
    val results: List<TmdbVideo>? = null
)
