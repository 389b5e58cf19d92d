package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/**
 * A provider's palette as colour strings ("#RRGGBB"); DEFAULT stands in for missing ones (its theme
 * colour reads as text on dark rows and under white labels).
 */
data class ServerColorDataModel(
    @SerializedName("Dark") val dark: String,
    @SerializedName("Theme") val theme: String,
    @SerializedName("Lable") val lable: String,
    @SerializedName("Bright") val bright: String,
) {
    companion object {
        @JvmField
        val DEFAULT = ServerColorDataModel(
            dark = "#000000",
            theme = "#1E7BD6",
            lable = "#FFFFFF",
            bright = "#FFFFFF",
        )
    }
}
