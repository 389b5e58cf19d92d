package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/** One EPG entry; the server sends title and description base64. */
data class EpgDataModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("epg_id")
    var epg_id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("start")
    var start: String? = null,
    @SerializedName("end")
    var end: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("channel_id")
    var channel_id: String? = null,
    @SerializedName("start_timestamp")
    var start_timestamp: String? = null,
    @SerializedName("stop_timestamp")
    var stop_timestamp: String? = null,
    @SerializedName("now_playing")
    var now_playing: Int? = null,
    @SerializedName("has_archive")
    var has_archive: Int? = null
)
