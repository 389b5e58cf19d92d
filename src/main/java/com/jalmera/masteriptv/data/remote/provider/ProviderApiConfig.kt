/*
 * Gson-mapped provider settings: an active flag, a support block and a user agent, each null when
 * absent.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.google.gson.annotations.SerializedName

data class ProviderApiConfig(
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("support") val support: ProviderApiSupport? = null,
    @SerializedName("user_agent") val userAgent: String? = null
)
