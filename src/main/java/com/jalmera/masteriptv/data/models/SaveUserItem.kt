package com.jalmera.masteriptv.data.models

import g8.b_2

// this class holds the user saved data
data class SaveUserItem(
    var name: String,
    var userName: String,
    var password: String,
    var serverName: String,
    var serverDetails: ServerDetailsDataModel? = null,
    var dnsUrl: String? = null,
    var selected: Boolean? = false,
    @b_2("providerCode")
    var providerCode: String? = null,
    @b_2("directUrlLogin")
    var directUrlLogin: Boolean = false
)
