package com.jalmera.masteriptv.metadata

import g8.b_2

/**
 * filePath is nullable, so an entry can exist without a path.
 */
internal data class TmdbImage(
    @b_2("file_path")
    val filePath: String? = null
)
