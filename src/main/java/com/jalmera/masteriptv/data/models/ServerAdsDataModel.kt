/*
 * Binds the JSON keys ImageLink and Link to two non-null string properties.
 */
package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

data class ServerAdsDataModel(@SerializedName("ImageLink") val imageLink: String,
                              @SerializedName("Link") val link: String)
