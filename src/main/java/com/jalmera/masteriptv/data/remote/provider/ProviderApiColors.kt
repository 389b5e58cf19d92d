/*
 * Holds the color values Gson reads from a provider API response and turns them into a
 * ServerColorDataModel, taking each color that is null from ServerColorDataModel.DEFAULT instead.
 */
package com.jalmera.masteriptv.data.remote.provider

import com.jalmera.masteriptv.data.models.ServerColorDataModel
import com.google.gson.annotations.SerializedName

data class ProviderApiColors(
    @SerializedName("Dark") val dark: String? = null,
    @SerializedName("Theme") val theme: String? = null,
    @SerializedName("Lable", alternate = ["Label", "label"]) val label: String? = null,
    @SerializedName("Bright") val bright: String? = null
) {
    fun toServerColors(): ServerColorDataModel {
        return ServerColorDataModel(
            dark = dark ?: ServerColorDataModel.DEFAULT.dark,
            theme = theme ?: ServerColorDataModel.DEFAULT.theme,
            lable = label ?: ServerColorDataModel.DEFAULT.lable,
            bright = bright ?: ServerColorDataModel.DEFAULT.bright
        )
    }
}
