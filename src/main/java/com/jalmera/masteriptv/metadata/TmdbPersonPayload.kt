/*
 * Gson targets for a TMDB person response. Snake_case keys map through SerializedName, and missing
 * keys fall back to id 0, an empty name or null.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

/**
 * A TMDB person with append_to_response=combined_credits.
 */
internal data class TmdbPersonPayload(
    val id: Int = 0,
    val name: String = "",
    val biography: String? = null,
    val birthday: String? = null,
    @SerializedName("place_of_birth") val placeOfBirth: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null,
    @SerializedName("known_for_department") val knownForDepartment: String? = null,
    @SerializedName("combined_credits") val combinedCredits: TmdbPersonCredits? = null
)

/**
 * Only the cast list of the combined credits is read. It stays null when the key is absent.
 */
internal data class TmdbPersonCredits(
    val cast: List<TmdbPersonCreditPayload>? = null
)
