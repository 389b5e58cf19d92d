/*
 * Holds a details record parsed from JSON by Gson, with SerializedName mapping snake_case keys
 * onto camelCase properties and nested genre, image, credit, video and external-id objects.
 */
package com.jalmera.masteriptv.metadata

import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default, so Kotlin callers must supply it. Each paired field is optional: title
 * or name, releaseDate or firstAirDate, and runtime or the episodeRunTime list. Readers must
 * therefore pick whichever of a pair is non-null.
 */
internal data class TmdbDetailsPayload(
    val id: Int,
    val title: String? = null,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("release_date")
    val releaseDate: String? = null,
    @SerializedName("first_air_date")
    val firstAirDate: String? = null,
    val runtime: Int? = null,
    @SerializedName("episode_run_time")
    val episodeRunTime: List<Int>? = null,
    val genres: List<TmdbGenre>? = null,
    @SerializedName("poster_path")
    val posterPath: String? = null,
    @SerializedName("backdrop_path")
    val backdropPath: String? = null,
    @SerializedName("vote_average")
    val voteAverage: Double? = null,
    val images: TmdbImages? = null,
    val credits: TmdbCredits? = null,
    val videos: TmdbVideos? = null,
    @SerializedName("external_ids")
    val externalIds: TmdbExternalIds? = null
)
