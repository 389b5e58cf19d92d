package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/** One of a provider's notifications; any key may be absent. */
data class ServerNotificationItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
)
