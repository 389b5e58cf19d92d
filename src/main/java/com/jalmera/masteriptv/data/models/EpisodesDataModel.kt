/*
 * Describes one episode, read by Gson from keys such as episode_num and container_extension, along
 * with mutable selection, download, progress and metadata state. The untyped info value is turned
 * into an InfoDataModel only when asked for. Instances travel between components as a Parcel, with
 * nullable Boolean and Int fields written as a presence flag followed by the value.
 */
package com.jalmera.masteriptv.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EpisodesDataModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("episode_num")
    val episode_num: String? = "",
    @SerializedName("title")
    var title: String? = "",
    var selected: Boolean = false,
    @SerializedName("container_extension")
    val container_extension: String? = "",
    @SerializedName("info")
    val _info: Any?,
    @SerializedName("custom_sid")
    val custom_sid: String? = "",
    @SerializedName("added")
    val added: String? = "",
    @SerializedName("season")
    val season: Int,
    @SerializedName("direct_source")
    val direct_source: String? = "",
    var isDownload: Boolean? = false,
    var progress: String? = "0",
    var metadataImage: String? = null,
    var metadataDurationMinutes: Int? = null

    ) : Parcelable {

    /** [isDownload], under the name the click dispatcher sets. */
    @get:JvmName("downloadFlag")
    @set:JvmName("downloadFlag")
    var download: Boolean?
        get() = isDownload
        set(value) { isDownload = value }

    /**
     * Returns _info as an InfoDataModel, converting a parsed JSON map when needed; null if it cannot be read as one.
     */
    fun getInfo(): InfoDataModel? {
        // A value that is already an InfoDataModel is returned as it is. Anything else, such as a
        // map that Gson built for the untyped field, is turned into a JSON tree and read back, so
        // a map with duration_secs 1500 gives an InfoDataModel with duration_secs 1500. Any
        // failure in that conversion returns null.
        return when (_info) {
            null -> null
            is InfoDataModel -> _info
            else -> runCatching {
                val gson = Gson()
                gson.fromJson(gson.toJsonTree(_info), InfoDataModel::class.java)
            }.getOrNull()
        }
    }

    /**
     * The JVM name info stops this getter from clashing with the getInfo() function, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("info")
    val info: InfoDataModel? get() = getInfo()
    companion object CREATOR : Parcelable.Creator<EpisodesDataModel> {
        override fun createFromParcel(parcel: Parcel): EpisodesDataModel {
            return EpisodesDataModel(parcel)
        }

        override fun newArray(size: Int): Array<EpisodesDataModel?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each nullable field reads
     * its presence flag first and reads the value only when that flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readValue(EpisodesDataModel::class.java.classLoader), // For Any?
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,  // Nullable Boolean
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()?.takeIf { it != 0 }?.let { parcel.readInt() }

    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(episode_num)
        parcel.writeString(title)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(container_extension)
        parcel.writeValue(_info) // For Any?
        parcel.writeString(custom_sid)
        parcel.writeString(added)
        parcel.writeInt(season)
        parcel.writeString(direct_source)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        parcel.writeInt(if (isDownload == null) 0 else 1) // Nullable Boolean handling
        isDownload?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(progress)
        parcel.writeString(metadataImage)
        parcel.writeInt(if (metadataDurationMinutes == null) 0 else 1)
        metadataDurationMinutes?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
