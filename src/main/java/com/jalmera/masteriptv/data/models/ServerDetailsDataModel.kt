package com.jalmera.masteriptv.data.models

/**
 * The provider's details as the login stores them (minimal: the members the account store reads).
 */
data class ServerDetailsDataModel(
    var hosts: HashMap<String, String>? = null,
    var allowDownload: Boolean? = true,
    var information: InformationDataModel? = null,
)
