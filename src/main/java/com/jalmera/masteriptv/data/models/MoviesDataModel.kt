package com.jalmera.masteriptv.data.models

import g8.b_2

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
    @b_2("num")
    var num: String? = "",
    @b_2("name")
    var name: String? = "",
    @b_2("stream_type")
    var stream_type: String? = "",
    @b_2("stream_id")
    var stream_id: Int,
    @b_2("stream_icon")
    var stream_icon: String? = "",
    @b_2("rating")
    var rating: String? = "",
    @b_2("rating_5based")
    var rating_5based: String? = "",
    @b_2("added")
    var added: String? = "",
    @b_2("category_id")
    var category_id: String? = "",
    var favourite: Boolean = false,
    var lastWatched: Boolean = false,
    @b_2("container_extension")
    var container_extension: String? = "",
    @b_2("custom_sid")
    var custom_sid: String? = "",
    @b_2("direct_source")
    var direct_source: String? = ""
)
