package com.jalmera.masteriptv.data.models

/** What the provider backend tells about a provider: its hosts, look, links and rules. */
data class ServerDetailsDataModel(
    val ads: HashMap<String, ServerAdsDataModel>,
    val hosts: HashMap<String, String>,
    val colors: ServerColorDataModel,
    val links: HashMap<String, String>,
    val icon: String,
    val offers: HashMap<String, String>,
    val information: InformationDataModel?,
    val isAndroid: Boolean,
    val allowDownload: Boolean,
    val name: String,
    val defaultVideoPlayer: String?,
    val code: String?,
    val notifications: List<ServerNotificationItem>,
    val expire: String?,
)
