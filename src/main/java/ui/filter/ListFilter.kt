/*
 * Filters the contents of several kinds of RecyclerView and cursor adapters, with mode choosing
 * which adapter type is expected, which list is read and which field receives the result. The
 * Android Filter base class runs performFiltering on a worker thread and then publishResults on
 * the UI thread. Each mode therefore builds its list or cursor in the first step and only hands it
 * to the adapter in the second. Name modes match case-insensitively by lowercasing both the item
 * name and the query with the default locale. An empty query returns the adapter's source list
 * itself rather than a copy, and mode 3 runs a cursor query instead.
 */
package ui.filter

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import androidx.cursoradapter.widget.CursorAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.channels.LiveChannelAdapter
import app.livetv.ui.ChannelAdapter
import app.loader.ItemAdapter
import app.model.Category
import app.model.ItemMovies
import app.model.ItemSeries
import app.model.ItemLive
import app.text.StringUtils
import java.util.Locale

/**
 * Modes as handled below: 0 FilterPlaylistAdapter categories, 1 LiveChannelAdapter, 2
 * ChannelAdapter, 3 CursorAdapter, 4 and 5 ItemAdapter movies and series, 6 and 7 MultiTypeAdapter
 * movies and series, and any other value MultiTypeAdapter live items.
 */
class ListFilter : Filter {

    val mode: Int // selects which kind of adapter [target] holds
    /**
     * Untyped; every mode casts it to the adapter type it expects, so a mode paired with the wrong
     * adapter throws ClassCastException on the first filter or publish call.
     */
    var target: Any?

    constructor() {
        this.mode = 3
        this.target = null
    }

    constructor(adapter: RecyclerView.Adapter<*>, mode: Int) {
        this.mode = mode
        this.target = adapter
    }

    /**
     * Only mode 3 turns a result back into text, through the cursor adapter; every other mode uses
     * the Filter default.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (mode) {
            3 -> (target as CursorAdapter).convertToString(resultValue as Cursor?)
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
        return when (mode) {
            0 -> {
                // Only this mode passes the query through StringUtils.trim; the other name modes
                // lowercase it as typed.
                val filterText = StringUtils.trim(constraint?.toString() ?: "")
                    .toString()
                    .lowercase(Locale.getDefault())
                val results = Filter.FilterResults()
                val adapter = target as FilterPlaylistAdapter

                if (filterText.isNotEmpty()) {
                    val tempList = arrayListOf<Category>()
                    // The loop always reads allItems, so typing a longer query never filters an
                    // already filtered list.
                    for (item in adapter.allItems) {
                        if (
                            StringUtils.contains(
                                item.name.lowercase(Locale.getDefault()),
                                filterText,
                                false
                            )
                        ) {
                            tempList.add(item)
                        }
                    }
                    results.count = tempList.size
                    results.values = tempList
                    // Written here on the worker thread and read in onBindViewHolder on the UI
                    // thread, where it decides whether the selected row may take focus.
                    adapter.showingAll = false
                } else {
                    // Returns allItems itself, so after publishResults items and allItems are the
                    // same list object.
                    synchronized(this) {
                        val list = (target as FilterPlaylistAdapter).allItems
                        results.values = list
                        results.count = list.size
                    }
                    adapter.showingAll = true
                }
                results
            }
            1 -> {
                val constraintLower = (constraint?.toString() ?: "").lowercase(Locale.getDefault())
                val results = Filter.FilterResults()

                // Matches are copied into a new list, while the empty-query branch shares
                // allItems.
                val filteredList = if (constraintLower.isNotEmpty()) {
                    ArrayList<Any>(
                        (target as LiveChannelAdapter).allItems.filter {
                            StringUtils.contains(
                                (it as ItemLive).name.lowercase(Locale.getDefault()),
                                constraintLower,
                                false
                            )
                        }
                    )
                } else {
                    (target as LiveChannelAdapter).allItems
                }

                results.values = filteredList
                results.count = filteredList.size
                results
            }
            2 -> {
                val constraintLower = (constraint?.toString() ?: "").lowercase(Locale.getDefault())
                val results = Filter.FilterResults()

                if (constraintLower.isEmpty()) {
                    synchronized(this) {
                        // Reads items, but publishResults writes channels, so each query starts
                        // again from the complete items list.
                        val list = (target as ChannelAdapter).items
                        results.values = list
                        results.count = list.size
                    }
                } else {
                    val tempList = arrayListOf<Any>()
                    val targetList = (target as ChannelAdapter).items
                    // Every element is cast to ItemLive, so any other element type throws.
                    for (i in 0 until targetList.size) {
                        if (
                            StringUtils.contains(
                                (targetList[i] as ItemLive).name.lowercase(Locale.getDefault()),
                                constraintLower,
                                false
                            )
                        ) {
                            tempList.add(targetList[i])
                        }
                    }
                    results.count = tempList.size
                    results.values = tempList
                }
                results
            }
            3 -> {
                // As in the other modes, a null constraint queries with an empty string.
                val firma = target as CursorAdapter
                val query = constraint?.toString() ?: ""
                var cursor: Cursor? = null

                // The adapter runs its query only while its view is visible and sits in a visible
                // window. Otherwise the result is count 0 with null values.
                run {
                    try {
                        // An exception from the query is logged and then treated the same as a
                        // null cursor.
                        cursor = firma.runQueryOnBackgroundThread(query)
                        if (cursor != null) {
                            cursor.count
                        }
                    } catch (e: RuntimeException) {
                        Log.w(
                            "SuggestionsAdapter",
                            "Search suggestions query threw an exception.",
                            e
                        )
                        cursor = null
                    }
                }

                val filterResults = Filter.FilterResults()
                // Count 0 with null values tells publishResults to keep the adapter's current
                // cursor.
                if (cursor != null) {
                    filterResults.count = cursor.count
                    filterResults.values = cursor
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                filterResults
            }
            4 -> {
                val constraintLower = (constraint?.toString() ?: "").lowercase(Locale.getDefault())
                val results = Filter.FilterResults()
                var filteredList: ArrayList<Any?> = arrayListOf()

                if (constraintLower.isNotEmpty()) {
                    // The source list here is loadingKeys; each element is cast to ItemMovies, so
                    // any other element type throws.
                    val items = (target as ItemAdapter).loadingKeys as ArrayList<Any>
                    for (i in items) {
                        if (
                            StringUtils.contains(
                                (i as ItemMovies).name.lowercase(Locale.getDefault()),
                                constraintLower,
                                false
                            )
                        ) {
                            filteredList.add(i)
                        }
                    }
                } else {
                    filteredList = (target as ItemAdapter).loadingKeys as ArrayList<Any?>
                }

                results.values = filteredList
                results.count = filteredList.size
                results
            }
            5 -> {
                val constraintLower = (constraint?.toString() ?: "").lowercase(Locale.getDefault())
                val results = Filter.FilterResults()
                var filteredList: ArrayList<Any?> = arrayListOf()

                if (constraintLower.isNotEmpty()) {
                    // Same as mode 4, but every element is cast to ItemSeries.
                    val items = (target as ItemAdapter).loadingKeys as ArrayList<Any>
                    for (i in items) {
                        if (
                            StringUtils.contains(
                                (i as ItemSeries).name.lowercase(Locale.getDefault()),
                                constraintLower,
                                false
                            )
                        ) {
                            filteredList.add(i)
                        }
                    }
                } else {
                    filteredList = (target as ItemAdapter).loadingKeys as ArrayList<Any?>
                }

                results.values = filteredList
                results.count = filteredList.size
                results
            }
            6 -> {
                val constraintLower = (constraint?.toString() ?: "").lowercase(Locale.getDefault())
                val results = Filter.FilterResults()
                var filteredList: ArrayList<Any?> = arrayListOf()

                if (constraintLower.isNotEmpty()) {
                    // Reads sourceList and matches ItemMovies names; publishResults writes items,
                    // so sourceList keeps the full set between queries.
                    val items = (target as MultiTypeAdapter).sourceList as ArrayList<Any>
                    for (i in items) {
                        if (
                            StringUtils.contains(
                                (i as ItemMovies).name.lowercase(Locale.getDefault()),
                                constraintLower,
                                false
                            )
                        ) {
                            filteredList.add(i)
                        }
                    }
                } else {
                    filteredList = (target as MultiTypeAdapter).sourceList as ArrayList<Any?>
                }

                results.values = filteredList
                results.count = filteredList.size
                results
            }
            7 -> {
                val constraintLower = (constraint?.toString() ?: "").lowercase(Locale.getDefault())
                val results = Filter.FilterResults()
                var filteredList: ArrayList<Any?> = arrayListOf()

                if (constraintLower.isNotEmpty()) {
                    // Same as mode 6, but every element is cast to ItemSeries.
                    val items = (target as MultiTypeAdapter).sourceList as ArrayList<Any>
                    for (i in items) {
                        if (
                            StringUtils.contains(
                                (i as ItemSeries).name.lowercase(Locale.getDefault()),
                                constraintLower,
                                false
                            )
                        ) {
                            filteredList.add(i)
                        }
                    }
                } else {
                    filteredList = (target as MultiTypeAdapter).sourceList as ArrayList<Any?>
                }

                results.values = filteredList
                results.count = filteredList.size
                results
            }
            else -> {
                val constraintLower = (constraint?.toString() ?: "").lowercase(Locale.getDefault())
                val results = Filter.FilterResults()
                var filteredList: ArrayList<Any?> = arrayListOf()

                if (constraintLower.isNotEmpty()) {
                    // Every mode value not listed above ends here and treats each element as
                    // ItemLive.
                    val items = (target as MultiTypeAdapter).sourceList as ArrayList<Any>
                    for (i in items) {
                        if (
                            StringUtils.contains(
                                (i as ItemLive).name.lowercase(Locale.getDefault()),
                                constraintLower,
                                false
                            )
                        ) {
                            filteredList.add(i)
                        }
                    }
                } else {
                    filteredList = (target as MultiTypeAdapter).sourceList as ArrayList<Any?>
                }

                results.values = filteredList
                results.count = filteredList.size
                results
            }
        }
    }

    /**
     * Runs on the UI thread with the result of performFiltering; each mode writes it into the
     * field its adapter shows and then refreshes the adapter.
     */
    override fun publishResults(constraint: CharSequence?, filterResults: Filter.FilterResults) {
        when (mode) {
            0 -> {
                val filteredListRaw = filterResults.values
                @Suppress("UNCHECKED_CAST")
                var currentFiltered: List<Category> = filteredListRaw as? List<Category> ?: emptyList()

                val adapter = target as FilterPlaylistAdapter
                adapter.items = currentFiltered
                val size = currentFiltered.size

                // The selection is kept only while the index still falls inside the new list.
                // Example: selectedPosition 5 with three results becomes 0, and with no results
                // becomes -1. An index that stays in range keeps its number even when a different
                // category now sits there.
                if (adapter.selectedPosition < 0 || adapter.selectedPosition >= size) {
                    adapter.selectedPosition = if (adapter.items.isEmpty()) -1 else 0
                }
                adapter.notifyDataSetChanged()
            }
            1 -> {
                // Copying gives filteredItems a fresh ArrayList, even when the empty query
                // returned allItems itself; onItemsFiltered runs before the refresh.
                val tempList = ArrayList(filterResults.values as List<*>)
                val adapter = target as LiveChannelAdapter
                adapter.filteredItems = tempList
                adapter.onItemsFiltered()
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val tempList = filterResults.values as? List<*>
                // Elements that are not ItemLive are dropped, and null values give an empty
                // channel list.
                val filteredList = tempList?.filterIsInstance<ItemLive>() ?: emptyList()
                
                val adapter = target as ChannelAdapter
                adapter.channels = ArrayList(filteredList)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val firma = target as CursorAdapter
                val cursor = firma.cursor
                // Null values, from a failed or null query, leave the old cursor in place, and the
                // same cursor object is never swapped for itself; changeCursor closes the cursor
                // it replaces.
                if (filterResults.values != null && filterResults.values !== cursor) {
                    firma.changeCursor(filterResults.values as Cursor)
                }
            }
            4 -> {
                // For an empty query this is loadingKeys itself, so data and loadingKeys become
                // the same list object.
                val list = filterResults.values as ArrayList<Any?>
                val adapter = target as ItemAdapter
                adapter.data = list
                adapter.notifyDataSetChanged()
            }
            5 -> {
                val list = filterResults.values as ArrayList<Any?>
                val adapter = target as ItemAdapter
                adapter.data = list
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val list = filterResults.values as ArrayList<Any?>
                val adapter = target as MultiTypeAdapter
                // For an empty query this is sourceList itself, so items and sourceList become the
                // same list object.
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
            7 -> {
                val list = filterResults.values as ArrayList<Any?>
                val adapter = target as MultiTypeAdapter
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
            else -> {
                val list = filterResults.values as ArrayList<Any?>
                val adapter = target as MultiTypeAdapter
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
        }
    }
}
