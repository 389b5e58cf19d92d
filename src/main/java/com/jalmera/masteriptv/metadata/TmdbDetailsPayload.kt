package com.jalmera.masteriptv.metadata

import g8.b_2

/**
 * Shared by movie and TV payloads: a movie fills title, releaseDate and runtime, a series name,
 * firstAirDate and episodeRunTime, so readers check both of each pair.
 */
internal data class TmdbDetailsPayload(
    val id: Int,
    val title: String? = null,
    val name: String? = null,
    val overview: String? = null,
    @b_2("release_date")
    val releaseDate: String? = null,
    @b_2("first_air_date")
    val firstAirDate: String? = null,
    val runtime: Int? = null,
    @b_2("episode_run_time")
    val episodeRunTime: List<Int>? = null,
    val genres: List<TmdbGenre>? = null,
    @b_2("poster_path")
    val posterPath: String? = null,
    @b_2("backdrop_path")
    val backdropPath: String? = null,
    @b_2("vote_average")
    val voteAverage: Double? = null,
    val images: TmdbImages? = null,
    val credits: TmdbCredits? = null,
    val videos: TmdbVideos? = null,
    @b_2("external_ids")
    val externalIds: TmdbExternalIds? = null
)
