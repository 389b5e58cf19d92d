/*
 * Maps the optional Information block of a provider response. toServerDetails reads each of these
 * strings first and uses top-level response flags when one is null.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.annotations.SerializedName

data class ProviderApiInformation(
    @SerializedName("adminUser")
    val adminUser: String? = null,
    @SerializedName("isClosed")
    val isClosed: String? = null,
    @SerializedName("isCode")
    val isCode: String? = null,
    @SerializedName("Download")
    val download: String? = null,
    @SerializedName("adminPassword")
    val adminPassword: String? = null,
    @SerializedName("can_select_dns")
    val canSelectDns: String? = null,
    @SerializedName("user_agent")
    val userAgent: String? = null
)
