/*
 * Acts as a filter predicate in which searchType decides which item class obj is cast to and which
 * field is tested, so an item of the wrong class throws ClassCastException.
 */
package app.catchup

import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import java.util.Locale

/**
 * Matches an item by its lower-cased name, or for types 4 to 6 by its category id.
 */
class ChannelNameFilter(
    val query: String,
    val searchType: Int
) : (Any?) -> Boolean {
    /**
     * Only the item name is lower-cased and contains is case-sensitive, so the query must already
     * be lower case to match; ChannelSearchJob lowercases it before building this filter.
     */
    override fun invoke(obj: Any?): Boolean {
        return when (searchType) {
            0 -> (obj as StreamItem).name.lowercase(Locale.ROOT).contains(query, false)
            1 -> (obj as LiveItem).name.lowercase(Locale.ROOT).contains(query, false)
            2 -> (obj as SeriesItem).name.lowercase(Locale.ROOT).contains(query, false)
            3 -> (obj as StreamItem).name.lowercase(Locale.ROOT).contains(query, false)
            // Category ids use exact string equality with no case folding.
            4 -> (obj as StreamItem).catId == query
            5 -> (obj as LiveItem).catId == query
            6 -> (obj as SeriesItem).catId == query
            7 -> (obj as LiveItem).name.lowercase(Locale.ROOT).contains(query, false)
            8 -> (obj as SeriesItem).name.lowercase(Locale.ROOT).contains(query, false)
            else -> (obj as StreamItem).name.lowercase(Locale.ROOT).contains(query, false)
        }
    }
}
