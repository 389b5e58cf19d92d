package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/** The IPTV server's answer to get_short_epg and get_simple_data_table. */
data class EPGResponse(
    @SerializedName("epg_listings")
    var epg_listings: List<EpgDataModel>? = null
)
