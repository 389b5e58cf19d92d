/*
 * Holds one genre entry whose only property is an optional name.
 */
package com.jalmera.masteriptv.metadata

internal data class TmdbGenre(
    val name: String? = null
)
