package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

// this class holds the user saved data
data class SaveUserItem(
    var name: String,
    var userName: String,
    var password: String,
    var serverName: String,
    var serverDetails: ServerDetailsDataModel? = null,
    var dnsUrl: String? = null,
    var selected: Boolean? = false,
    @SerializedName("providerCode")
    var providerCode: String? = null,
    @SerializedName("directUrlLogin")
    var directUrlLogin: Boolean = false
)
