/*
 * Maps a settings response whose flags and admin credentials all arrive as strings. The DNS
 * selection flag and the user agent may be missing, and then they stay null.
 */
package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

data class InformationDataModel(

    @SerializedName("adminUser")
    val adminUser: String,
    @SerializedName("isClosed")
    val isClosed: String,
    @SerializedName("isCode")
    val isCode: String,
    @SerializedName("Download")
    val download: String,
    @SerializedName("adminPassword")
    val adminPassword: String,
    @SerializedName("can_select_dns")
    val canSelectDns: String? = null,
    @SerializedName("user_agent")
    val userAgent: String? = null
)
