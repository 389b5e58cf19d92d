package app.catchup

import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.text.h_2
import java.util.Locale

/**
 * Matches an item by its lower-cased name, or for types 4 to 6 by its category id.
 */
class ChannelNameFilter(
    val query: String,
    val searchType: Int
) : (Any?) -> Boolean {
    /**
     * The cast follows searchType, and an item of another type throws ClassCastException. Only the
     * name is lower-cased here, so the query must already be lower case to match.
     */
    override fun invoke(obj: Any?): Boolean {
        return when (searchType) {
            0 -> h_2.U((obj as StreamItem).name.lowercase(Locale.ROOT), query, false)
            1 -> h_2.U((obj as LiveItem).name.lowercase(Locale.ROOT), query, false)
            2 -> h_2.U((obj as SeriesItem).name.lowercase(Locale.ROOT), query, false)
            3 -> h_2.U((obj as StreamItem).name.lowercase(Locale.ROOT), query, false)
            // Category ids must match exactly, including letter case.
            4 -> (obj as StreamItem).categoryId == query
            5 -> (obj as LiveItem).categoryId == query
            6 -> (obj as SeriesItem).categoryId == query
            7 -> h_2.U((obj as LiveItem).name.lowercase(Locale.ROOT), query, false)
            8 -> h_2.U((obj as SeriesItem).name.lowercase(Locale.ROOT), query, false)
            else -> h_2.U((obj as StreamItem).name.lowercase(Locale.ROOT), query, false)
        }
    }
}
