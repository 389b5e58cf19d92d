package com.jalmera.masteriptv.metadata

import g8.b_2

/**
 * Only the IMDb id is kept, and it may be null.
 */
internal data class TmdbExternalIds(
    @b_2("imdb_id")
    val imdbId: String? = null
)
