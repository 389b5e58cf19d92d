package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/**
 * this class is used for Movies data

 * [id] item id
 * [name] name of item
 * [stream_icon] icon of item,
 * [rating_5based] rating which is based on 5
 * [category_id] movies category id
 * [container_extension] extension of movie
 */

data class MoviesDataModel(
    var id: Int = 0,
    @SerializedName("num")
    var num: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("stream_type")
    var stream_type: String? = "",
    @SerializedName("stream_id")
    var stream_id: Int,
    @SerializedName("stream_icon")
    var stream_icon: String? = "",
    @SerializedName("rating")
    var rating: String? = "",
    @SerializedName("rating_5based")
    var rating_5based: String? = "",
    @SerializedName("added")
    var added: String? = "",
    @SerializedName("category_id")
    var category_id: String? = "",
    var favourite: Boolean = false,
    var lastWatched: Boolean = false,
    @SerializedName("container_extension")
    var container_extension: String? = "",
    @SerializedName("custom_sid")
    var custom_sid: String? = "",
    @SerializedName("direct_source")
    var direct_source: String? = ""
)
