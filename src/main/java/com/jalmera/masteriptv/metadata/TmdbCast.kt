/*
 * Gson model of one TMDB cast entry. Every field is nullable, so absent keys stay null, and the
 * snake_case keys are mapped by SerializedName.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

internal data class TmdbCast(
    val id: Int? = null,
    val name: String? = null,
    val character: String? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null
)
