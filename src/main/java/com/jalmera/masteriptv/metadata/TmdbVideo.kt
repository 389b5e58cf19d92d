/*
 * One video record, with every field nullable and defaulting to null.
 */
package com.jalmera.masteriptv.metadata

internal data class TmdbVideo(
    val key: String? = null,
    val site: String? = null,
    val type: String? = null,
    val official: Boolean? = null
)
