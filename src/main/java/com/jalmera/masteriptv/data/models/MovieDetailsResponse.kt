package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/** The IPTV server's answer to get_vod_info. */
data class MovieDetailsResponse(
    @SerializedName("info")
    var info: MovieInfoDataModel? = null,
    @SerializedName("movie_data")
    var movie_data: MovieDetailsDataModel? = null
)
