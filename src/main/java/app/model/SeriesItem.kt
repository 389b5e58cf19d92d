package app.model

import java.io.Serializable

class SeriesItem (
    val name: String,
    val seriesId: String,
    val cover: String,
    val rating: String,
    val catId: String,
    val added: String,
    var index: Int?,
    var fav: Boolean,
    var watched: Boolean,
) : Serializable {

    /** [seriesId], under the name the click handlers read. */
    val id: String get() = seriesId
}
