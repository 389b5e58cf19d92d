package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

/**
 * One combined credit: a movie fills title and releaseDate, a series name and firstAirDate.
 */
internal data class TmdbPersonCreditPayload(
    val id: Int? = null,
    val title: String? = null,
    val name: String? = null,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    val popularity: Double? = null,
    val adult: Boolean? = null
)
