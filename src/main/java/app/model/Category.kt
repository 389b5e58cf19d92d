package app.model

import java.io.Serializable

/**
 * No equals override, so cat comparisons match only the same instance.
 */
class Category(
    val id: String,
    val name: String,
    val page: String,
    val childCount: String,
    var subtitle: String?,
    val total: Int?,
    val position:Int?,
    var selected:Boolean,
) : Serializable{

// Secondary constructor
    constructor() : this("","","","","",0,0,false)
}
