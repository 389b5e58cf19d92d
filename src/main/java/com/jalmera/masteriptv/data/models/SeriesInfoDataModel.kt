/*
 * Carries a series' descriptive metadata as Gson parses it. The first twelve text fields are
 * nullable and default to an empty string, while category_id defaults to null and the backdrop has
 * no default. The backdrop is stored untyped because the JSON may hold either one string or an
 * array, and backdrop_path normalises it into a list on each read. writeToParcel and
 * Creator.createFromParcel share one positional order: thirteen strings followed by the raw
 * backdrop value, matching the constructor's parameter order.
 */
package com.jalmera.masteriptv.data.models

import android.os.Parcel
import android.os.Parcelable
import com.jalmera.masteriptv.refactor.data.ContentCategoryIdsAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * category_id is parsed by ContentCategoryIdsAdapter rather than as a plain string. _backdrop_path
 * must be passed to every direct constructor call, even as null.
 */
data class SeriesInfoDataModel(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("cover")
    var cover: String? = "",
    @SerializedName("plot")
    var plot: String? = "",
    @SerializedName("cast")
    var cast: String? = "",
    @SerializedName("director")
    var director: String? = "",
    @SerializedName("genre")
    var genre: String? = "",
    @SerializedName("releaseDate")
    var releaseDate: String? = "",
    @SerializedName("last_modified")
    val last_modified: String? = "",
    @SerializedName("rating")
    var rating: String? = "",
    @SerializedName("rating_5based")
    val rating_5based: String? = "",
    @SerializedName("youtube_trailer")
    val youtube_trailer: String? = "",
    @SerializedName("episode_run_time")
    var episode_run_time: String? = "",

    @JsonAdapter(ContentCategoryIdsAdapter::class)
    @SerializedName("category_id")
    val category_id: String? = null,
    @SerializedName("backdrop_path")
    private val _backdrop_path: Any?
) : Parcelable {
    /**
     * Example: "a.jpg" gives ["a.jpg"], ["a.jpg", 3] gives ["a.jpg"] because non-strings are
     * dropped, and null or any other type gives null.
     */
    val backdrop_path: List<String>?
        get() = when (val value = _backdrop_path) {
            is String -> listOf(value)
            is List<*> -> value.mapNotNull { it as? String }
            else -> null
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(cover)
        dest.writeString(plot)
        dest.writeString(cast)
        dest.writeString(director)
        dest.writeString(genre)
        dest.writeString(releaseDate)
        dest.writeString(last_modified)
        dest.writeString(rating)
        dest.writeString(rating_5based)
        dest.writeString(youtube_trailer)
        dest.writeString(episode_run_time)
        dest.writeString(category_id)
        // writeValue tags the value with its type, so readValue can rebuild a String or a List
        // without knowing in advance which one was stored.
        dest.writeValue(_backdrop_path)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SeriesInfoDataModel> {
        override fun createFromParcel(parcel: Parcel): SeriesInfoDataModel {
            // Arguments are positional, so reordering any readString call would silently move data
            // into the wrong field.
            return SeriesInfoDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(SeriesInfoDataModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SeriesInfoDataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesInfoDataModel> = Creator()
    }
}
