/*
 * Gson mapping for an ad entry holding an image link and a target link, each nullable.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.annotations.SerializedName

data class ProviderApiAd(
    @SerializedName("ImageLink") val imageLink: String? = null,
    @SerializedName("Link") val link: String? = null,
)
