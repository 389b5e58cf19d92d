/*
 * Serializable stream entry whose fields map from long JSON keys or one-letter alternate keys, and
 * which exposes its id, icon and selection under further names.
 */
package app.model

import app.util.JsonField
import java.io.Serializable

class StreamItem (
    @JsonField(value = "name", alternate = "a")val name: String,
    @JsonField(value = "streamID", alternate = "b")val streamId: String,
    @JsonField(value = "streamIcon", alternate = "c")val streamIcon: String,
    @JsonField(value = "catName", alternate = "d")val catName: String,
    @JsonField(value = "catId", alternate = "e") val catId: String,

    @JsonField(value = "fav", alternate = "f")var  fav:Boolean,


    @JsonField(value = "selected", alternate = "g")var selected: Boolean,

    @JsonField(value = "index", alternate = "h") var  index:Int?,
    @JsonField(value = "tv_archive", alternate = "i") var tvArchive: Int?,
    @JsonField(value = "epg_channel_id", alternate = "j") var epgChannelId: Int?,

    ) : Serializable

{
    /** [streamId], under the name the click handlers read. */
    val id: String get() = streamId

    /** The channel's logo address. */
    fun iconUrl(): String = streamIcon

    /** [selected], under the name the TV channel list reads. */
    var isSelected: Boolean
        // Without these JVM names, isSelected and selected would both compile to a setSelected
        // setter and clash; the renamed accessors read and write the same selected field, so each
        // name sees changes made through the other.
        @JvmName("isSelectedFlag") get() = selected
        @JvmName("setSelectedFlag") set(value) { selected = value }


}
