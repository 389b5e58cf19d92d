/*
 * Gson model of one TMDB crew entry. All fields are nullable, and profile_path maps to
 * profilePath.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

internal data class TmdbCrew(
    val id: Int? = null,
    val name: String? = null,
    val job: String? = null,
    val department: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null
)
