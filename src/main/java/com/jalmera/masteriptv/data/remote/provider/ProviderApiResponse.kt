package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.annotations.SerializedName

/** The provider endpoint's (decrypted) envelope; every key may be absent. */
internal data class ProviderApiResponse(
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: ProviderApiData? = null,
)
