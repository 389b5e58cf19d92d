package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/** The "info" part of get_vod_info. */
data class MovieInfoDataModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("movie_image")
    var movie_image: String? = null,
    @SerializedName("cover_big")
    var cover_big: String? = null,
    @SerializedName("releasedate")
    var releasedate: String? = null,
    @SerializedName("duration_secs")
    var duration_secs: Int? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("plot")
    var plot: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("cast")
    var cast: String? = null,
    @SerializedName("director")
    var director: String? = null,
    @SerializedName("genre")
    var genre: String? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("tmdb_id")
    var tmdb_id: String? = null,
    @SerializedName("youtube_trailer")
    var youtube_trailer: String? = null,
    @SerializedName("backdrop_path")
    var backdrop_path: List<String>? = null
)
