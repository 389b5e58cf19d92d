/*
 * Holds the provider API response as Gson reads it and turns it into the app's server details
 * model. Most sections accept both a capitalized and a lowercase JSON key through alternate names,
 * and every field is nullable so partial responses still deserialize. toServerDetails is the
 * single conversion path. It rejects responses without hosts, then resolves each setting by
 * checking the config block first, then the information block, then the top-level flags, and
 * finally a fixed default.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.jalmera.masteriptv.data.models.InformationDataModel
import com.jalmera.masteriptv.data.models.ServerColorDataModel
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.ServerNotificationItem
import com.google.gson.annotations.SerializedName

data class ProviderApiData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName(value = "Hosts", alternate = ["hosts"])
    val hosts: Map<String, String>? = null,
    @SerializedName(value = "Offers", alternate = ["offers"])
    val offers: Map<String, String>? = null,
    @SerializedName(value = "Ads", alternate = ["ads"])
    val ads: Map<String, ProviderApiAd>? = null,
    @SerializedName(value = "Links", alternate = ["links"])
    val links: Map<String, String>? = null,
    @SerializedName(value = "Colors", alternate = ["colors"])
    val colors: ProviderApiColors? = null,
    @SerializedName(value = "Information", alternate = ["information"])
    val information: ProviderApiInformation? = null,
    @SerializedName(value = "Name", alternate = ["name"])
    val name: String? = null,
    @SerializedName(value = "Icon", alternate = ["icon"])
    val icon: String? = null,
    @SerializedName(value = "DefaultAndroidPlayer", alternate = ["androidPlayer"])
    val defaultVideoPlayer: String? = null,
    @SerializedName(value = "allowDownload", alternate = ["allowDownloadAndroid"])
    val allowDownload: Boolean? = null,
    @SerializedName("allowDns")
    val allowDns: Boolean? = null,
    @SerializedName("userAgent")
    val userAgent: String? = null,
    @SerializedName("isAndroid")
    val legacyAndroidSupport: Boolean? = null,
    @SerializedName("expire")
    val expire: String? = null,
    @SerializedName("config")
    val config: ProviderApiConfig? = null,
    @SerializedName("notifications")
    val notifications: List<ServerNotificationItem>? = null
) {
    // Null when the config block is missing or does not set active. A missing config is not
    // treated as inactive.
    val isActive: Boolean?
        get() = config?.active

    // Falls back to the legacy "isAndroid" flag, then assumes support.
    fun supportsAndroid(): Boolean =
        config?.support?.android ?: legacyAndroidSupport ?: true

    // requestedCode is always stored as the result's code, and it also serves as the fallback
    // display name.
    fun toServerDetails(requestedCode: String): ServerDetailsDataModel? {
        val responseHosts: HashMap<String, String> = ProviderApiModelsKt.toStringHashMap(hosts)
        // A response whose converted hosts map is empty yields no details at all, so no other
        // field is ever examined for it.
        if (responseHosts.isEmpty()) {
            return null
        }

        val providerInformation = information
        val providerConfig = config
        // Only build the information model when any of its sources is present.
        val informationDataModel = if (
            providerInformation != null ||
            providerConfig?.userAgent != null ||
            providerInformation?.userAgent != null ||
            providerInformation?.canSelectDns != null ||
            userAgent != null ||
            allowDns != null ||
            allowDownload != null
        ) {
            // Worked example: with information absent, allowDownload false and allowDns true,
            // download becomes "no" and canSelectDns "yes". The other string fields are empty, and
            // userAgent is taken from config, then information, then the top level.
            InformationDataModel(
                adminUser = providerInformation?.adminUser ?: "",
                isClosed = providerInformation?.isClosed ?: "",
                isCode = providerInformation?.isCode ?: "",
                download = providerInformation?.download
                    ?: if (allowDownload == false) "no" else "yes",
                adminPassword = providerInformation?.adminPassword ?: "",
                canSelectDns = providerInformation?.canSelectDns
                    ?: allowDns?.let { enabled -> if (enabled) "yes" else "no" },
                userAgent = providerConfig?.userAgent
                    ?: providerInformation?.userAgent
                    ?: userAgent
            )
        } else {
            // Null keeps the information model absent when the response carries none of its
            // sources.
            null
        }

        // Missing colors fall back to ServerColorDataModel.DEFAULT, and a missing allowDownload
        // counts as allowed. The name is trimmed, so a name of "  " falls back to requestedCode.
        return ServerDetailsDataModel(
            ads = ProviderApiModelsKt.toAds(ads),
            hosts = responseHosts,
            colors = colors?.toServerColors() ?: ServerColorDataModel.DEFAULT,
            links = ProviderApiModelsKt.toStringHashMap(links),
            icon = icon.orEmpty(),
            offers = ProviderApiModelsKt.toStringHashMap(offers),
            information = informationDataModel,
            isAndroid = supportsAndroid(),
            allowDownload = allowDownload ?: true,
            name = name?.trim()?.takeIf { value -> value.isNotEmpty() } ?: requestedCode,
            defaultVideoPlayer = defaultVideoPlayer,
            code = requestedCode,
            notifications = notifications.orEmpty(),
            expire = expire
        )
    }
}
