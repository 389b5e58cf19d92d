/*
 * Holds one TMDB result whose snake_case JSON keys map through Gson's SerializedName, so movie
 * fields (title, release date) and TV fields (name, first air date) share a single type, with
 * derived getters choosing whichever is present.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

internal data class TmdbSummary(
    val id: Int,
    val title: String? = null,
    val name: String? = null,
    @SerializedName("original_title") val originalTitle: String? = null,
    @SerializedName("original_name") val originalName: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null
) {
    /**
     * Falls back title, name, originalTitle, originalName, else "", so it is never null; title
     * null and name "Dark" gives "Dark".
     */
    val displayTitle: String
        get() = title ?: name ?: originalTitle ?: originalName ?: ""

    // Year taken from the first four characters of the release or first air date
    val year: Int?
        get() = (releaseDate ?: firstAirDate)
            ?.let { it.take(4) }
            ?.let(String::toIntOrNull)
}
