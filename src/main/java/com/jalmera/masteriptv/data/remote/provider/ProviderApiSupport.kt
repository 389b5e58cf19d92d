package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.annotations.SerializedName

/** Platforms a provider supports; null when the key is absent. */
data class ProviderApiSupport(
    @SerializedName("android") val android: Boolean? = null,
)
