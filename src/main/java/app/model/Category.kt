package app.model

import java.io.Serializable

/**
 * No equals override, so cat comparisons match only the same instance.
 */
class Category(
    val id: String,
    val name: String,
    var page: String,
    val childCount: String,
    var subtitle: String?,
    val total: Int?,
    val position:Int?,
    var selected:Boolean,
) : Serializable{

// Secondary constructor
    constructor() : this("","","","","",0,0,false)

    /** [name], under the name the category click handlers read. */
    val title: String get() = name

    /** The "type" column (live, movie or series), under the name the home loaders set. */
    var type: String
        get() = page
        set(value) { page = value }
}
