/*
 * Reacts to the catch-up screen's events by type. Type 0 takes an EPG response, keeps only
 * archived listings and rebuilds the date strip. Any other type takes a LocalDate and shows that
 * day's listings scrolled to the end. Both paths write into cu_instance, so the screen and its
 * dateAdapter must exist before any call.
 */
package app.catchup2

import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpDetailsTvActivity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Callback of the catch-up details screen: type 0 handles the EPG result,
 * any other type handles a selected date.
 */
class CatchUpEpgCallback(private val type: Int, private val cu_instance: CatchUpDetailsTvActivity) : (Any?) -> Unit {
    // The date list is built with the screen first.
    constructor(cu_instance: CatchUpDetailsTvActivity, type: Int) : this(type, cu_instance)

    override fun invoke(value: Any?) {
      when (type) {
      0 -> {
        val epgResponse = value as EPGResponse?
        epgResponse?.epg_listings?.let { epgListings ->
            cu_instance.epgList = epgListings.filter {
                it.has_archive == 1
            }

            // Start timestamps are epoch seconds turned into local dates, and null or unparsable
            // ones are dropped. The dates are then deduplicated and sorted, so listings at 23:00
            // and 01:00 the next day give two dates.
            val dates = cu_instance.epgList
                .map { it.start_timestamp?.toLongOrNull()?.let { timestamp ->
                    Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
                }
            }.filterNotNull().distinct().sorted()
            
            with(cu_instance.dateAdapter) {
                this.dates = dates
                // Today is selected if it is present; otherwise the first date is selected.
                selectedPosition = dates.indexOf(LocalDate.now()).takeIf { it != -1 } ?: 0
                notifyDataSetChanged()
            }
            
            if (dates.isNotEmpty()) {
                cu_instance.showEpgForDate(dates.getOrElse(dates.indexOf(LocalDate.now())) { dates.first() }, scrollToEnd = false)
                cu_instance.getBinding().listView.post(
                    ScrollToDateRunnable(cu_instance, 0)
                )
            }
        }
        }
      else -> (value as LocalDate).let {
          cu_instance.showEpgForDate(it, scrollToEnd = true)
      }
      }
    }
}
