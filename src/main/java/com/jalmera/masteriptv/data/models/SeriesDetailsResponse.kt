/*
 * Holds a series details response: an info block plus episodes grouped under string keys. It
 * flattens both into an Android Parcel and reads them back. Gson fills the two private provider
 * fields, which may arrive null, and the public accessors replace a null with a blank info object
 * or an empty map. writeToParcel and Creator.createFromParcel must walk one fixed sequence: a 0/1
 * presence flag and payload for info, the same for episodes, then tag and id.
 */
package com.jalmera.masteriptv.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover the private provider fields as well as tag and
 * id.
 */
data class SeriesDetailsResponse(
    @SerializedName("info")
    private var providerInfo: SeriesInfoDataModel?,
    @SerializedName("episodes")
    private val providerEpisodes: Map<String, List<EpisodesDataModel>>?,
    var tag: String? = "",
    var id: String? = ""
) : Parcelable {

    val episodes: Map<String, List<EpisodesDataModel>>
        get() = providerEpisodes ?: mapOf()

    /**
     * Repeated calls return the same instance, because a missing info block is created once and
     * stored back into providerInfo.
     */
    fun getInfo(): SeriesInfoDataModel {
        if (providerInfo == null)
            providerInfo = SeriesInfoDataModel(_backdrop_path = null)

        return providerInfo!!
    }

    /**
     * The JVM getter is renamed to info() because its default name would clash with the explicit
     * getInfo() method.
     */
    @get:JvmName("info")
    val info: SeriesInfoDataModel get() = getInfo()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(providerInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The info block is written inline without a class name, so the reader must call
            // SeriesInfoDataModel.CREATOR at this same position.
            providerInfo!!.writeToParcel(dest, flags)
        }
        if(providerEpisodes == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Example: {"1": [a, b]} writes 1 for present, 1 for the entry count, "1", 2, then the
            // fields of a and of b.
            dest.writeInt(providerEpisodes.size)

            providerEpisodes.entries.forEach {
                dest.writeString(it.key)
                dest.writeInt(it.value.size)
                it.value.forEach { episode ->
                    episode.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(tag)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SeriesDetailsResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SeriesDetailsResponse {
            return SeriesDetailsResponse(
                if (parcel.readInt() == 0)
                    null
                else
                    SeriesInfoDataModel.CREATOR.createFromParcel(parcel),
                // use LinkedHashMap to preserve order
                if(parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, List<EpisodesDataModel>>(size)
                    repeat(size) {
                        val key = parcel.readString()
                        // Each key is followed by its list length and then that many episodes,
                        // mirroring the nested loop in writeToParcel.
                        val listSize = parcel.readInt()
                        val list = ArrayList<EpisodesDataModel>(listSize).apply {
                            repeat(listSize) {
                                add(EpisodesDataModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                        map[key] = list
                    }
                    map as Map<String, List<EpisodesDataModel>>
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SeriesDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesDetailsResponse> = Creator()
    }
}
