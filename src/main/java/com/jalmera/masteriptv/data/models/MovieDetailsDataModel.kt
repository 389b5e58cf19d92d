package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/** The "movie_data" part of get_vod_info: what the stream URL is built from. */
data class MovieDetailsDataModel(
    @SerializedName("stream_id")
    var stream_id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("added")
    var added: String? = null,
    @SerializedName("category_id")
    var category_id: String? = null,
    @SerializedName("container_extension")
    var container_extension: String? = null,
    @SerializedName("custom_sid")
    var custom_sid: String? = null,
    @SerializedName("direct_source")
    var direct_source: String? = null
)
