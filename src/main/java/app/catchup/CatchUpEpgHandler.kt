/*
 * Reacts to catch-up EPG events for the details activity, with the behaviour picked by type. Type
 * 0 receives a picked LocalDate, shows that date's programmes and scrolls the grid back to the
 * top. Any other type receives an EPGResponse, keeps only archived listings, builds the sorted
 * list of distinct local days they start on, and highlights today in the date adapter when it is
 * present. The activity's epgEntries, dateAdapter and grid are the shared state, and epgEntries
 * and the date list are set before showEpgForDate runs.
 */
package app.catchup

import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpDetailsActivity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class CatchUpEpgHandler(
    val activity: CatchUpDetailsActivity,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val selectedDate = arg as LocalDate
                activity.showEpgForDate(selectedDate)
                // Going back to position 0 starts the newly shown date at its first entry rather
                // than at the old scroll offset.
                activity.binding.gridView.scrollToPosition(0)
            }
            else -> {
                // A null response or null listings leaves the entries and the date adapter
                // unchanged.
                val epgResponse = arg as EPGResponse?
                if (epgResponse != null) {
                    val listings = epgResponse.epg_listings
                    if (listings != null) {
                        // has_archive must equal exactly 1; any other value drops the entry.
                        val filteredEntries = listings.filter { it.has_archive == 1 }
                        activity.epgEntries = filteredEntries

                        // Start date of each archived entry, null where the timestamp is not a number
                        val entryDates = filteredEntries.map { entry ->
                            val timestamp = entry.start_timestamp?.toLongOrNull()
                            if (timestamp != null) {
                                // Timestamps are epoch seconds converted in the device's zone, so
                                // an entry starting late in the UTC day can land on the next local
                                // day for a device east of UTC.
                                Instant.ofEpochSecond(timestamp.toLong())
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                            } else {
                                null
                            }
                        }
                        // Example: start days 3, 1, null and 3 become the list [1, 3].
                        val dateList = entryDates.filterNotNull().distinct().sorted()

                        activity.dateAdapter.dates = dateList
                        val today = LocalDate.now()
                        val indexOfToday = dateList.indexOf(today)
                        // Example: dates [d1, d2] without today select index 0 and show d1, while
                        // an empty list selects 0 and shows today.
                        activity.dateAdapter.selectedPosition = if (indexOfToday != -1) indexOfToday else 0
                        activity.dateAdapter.notifyDataSetChanged()

                        // Shows the selected date, or today when no dates are listed.
                        activity.showEpgForDate(if (indexOfToday != -1 || dateList.isEmpty()) today else dateList[0])
                    }
                }
            }
        }
    }
}
