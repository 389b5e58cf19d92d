/*
 * Holds one image entry whose relative path comes from the file_path key.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

internal data class TmdbImage(
    @SerializedName("file_path")
    val filePath: String? = null
)
