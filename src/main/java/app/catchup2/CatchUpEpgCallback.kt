package app.catchup2

import app.databinding2.RecyclerLayoutBinding
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.screens.tv.ui.catchUp.CatchUpDetailsTvActivity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import app.text.o
import S8.j_2

/**
 * Callback of the catch-up details screen: type 0 handles the EPG result,
 * any other type handles a selected date.
 */
internal class CatchUpEpgCallback(private val type: Int, private val cu_instance: CatchUpDetailsTvActivity) : (Any?) -> Unit {
    /**
     * Type 0 must receive an EPGResponse or null, and any other type a LocalDate; any other value
     * throws on the cast.
     */
    override fun invoke(value: Any?) {
      when (type) {
      0 -> {
        val epgResponse = value as EPGResponse?
        epgResponse?.epg_listings?.let { epgListings ->
            cu_instance.epgList = epgListings.filter {
                // Only entries with an archive are kept.
                it.has_archive == 1
            }

            // Dates use the system time zone. Entries whose timestamp o.N cannot read map to null.
            val dates = j_2.h0(j_2.P(j_2.S(cu_instance.epgList
                .map { o.N(it.start_timestamp)?.let { timestamp ->
                    Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
                }
            })))
            
            with(cu_instance.dateAdapter) {
                this.items = dates
                // Falls back to the first date when today is not listed.
                selectedPosition = dates.indexOf(LocalDate.now()).takeIf { it != -1 } ?: 0
                notifyDataSetChanged()
            }
            
            if (dates.isNotEmpty()) {
                // Here the list does not scroll at once; the scroll is posted to run after the
                // recycler's pending work.
                cu_instance.showEpgForDate(j_2.U(dates) as LocalDate, scrollToDate = false)
                (cu_instance.getBinding() as RecyclerLayoutBinding).listRecycler.post(
                    ScrollToDateRunnable(cu_instance, 0)
                )
            }
        }
        }
      else -> (value as LocalDate).let {
          // A date the user picks scrolls the list to it.
          cu_instance.showEpgForDate(it, scrollToDate = true)
      }
      }
    }
}
