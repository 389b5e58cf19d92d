/*
 * Holds an item's duration, image, TMDB id, release date and bitrate. Gson fills it from
 * snake_case keys, and it is passed between components as a Parcel.
 */
package com.jalmera.masteriptv.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InfoDataModel(

    @SerializedName("duration_secs")
    val duration_secs: Int,
    @SerializedName("duration")
    val duration: String? = "",
    @SerializedName("movie_image")
    val movieImage: String? = "",
    @SerializedName("tmdb_id")
    val tmdb_id: String? = "",
    @SerializedName("releasedate")
    val releasedate: String? = "",
    @SerializedName("bitrate")
    val bitrate: Int


    ) : Parcelable {
    /**
     * Named CREATOR so the Android framework can find the creator when unparcelling. newArray
     * returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<InfoDataModel> {
        override fun createFromParcel(parcel: Parcel): InfoDataModel {
            return InfoDataModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Changing one side without the other
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration_secs)
        parcel.writeString(duration)
        parcel.writeString(movieImage)
        parcel.writeString(tmdb_id)
        parcel.writeString(releasedate)
        parcel.writeInt(bitrate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
