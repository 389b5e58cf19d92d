/*
 * Serializable live entry whose fields each map from a long JSON key or a one-letter alternate
 * key, with a shorter constructor for building new entries.
 */
package app.model

import app.util.JsonField
import java.io.Serializable

class LiveItem (
    @JsonField(value = "name", alternate = "a")val name: String,
    @JsonField(value = "added", alternate = "b")val added: String,
    @JsonField(value = "streamID", alternate = "c")val streamId: String,
    @JsonField(value = "streamIcon", alternate = "d")val streamIcon: String,
    @JsonField(value = "rating", alternate = "e")val rating: String,
    @JsonField(value = "catId", alternate = "f") val catId: String,
    @JsonField(value = "fav", alternate = "g")var  fav:Boolean ,
    @JsonField(value = "watched", alternate = "h")var  watched:Boolean  ,
    @JsonField(value = "catName", alternate = "i") val catName: String,
    @JsonField(value = "index", alternate = "j") var  index:Int?

)  : Serializable {

    /**
     * Sets fav and watched to false and index to 0, and passes the other seven values through
     * unchanged in their primary-constructor order.
     */
    constructor( name: String,  added:String , streamID:String , streamIcon:String , rating:String , catId:String  , catName:String   ) : this(name,added,streamID,streamIcon,rating,catId, fav= false , watched = false , catName, index = 0 )

    /** [streamId], under the name the click handlers read. */
    val id: String get() = streamId



}
