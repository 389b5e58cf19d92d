/*
 * Shows a list of streams in which each row carries the current guide entry's title, time span and
 * an elapsed-time bar. onBindViewHolder first looks in a per-stream guide cache. On a miss, for
 * streams with an archive or a guide channel id, it asks the catch-up handler to load the guide,
 * stores the result and calls notifyItemChanged, so the next bind for that row reads from the
 * cache. The static bindEpg fills a row from a response, or shows a placeholder when there is
 * none. Rows are recycled, so each bind resets the bar to indeterminate before deciding what to
 * show.
 */
package app.adapters

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChannelItemBinding
import app.databinding2.EpgItemBinding2
import app.databinding2.EpgSource
import app.model.StreamItem
import app.playback.UserPrefs
import catchup.CatchUpHandler
import com.jalmera.masteriptv.data.models.EPGResponse
import com.google.android.gms.internal.cast.m_2
import com.google.android.gms.internal.measurement.c1
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ChannelListAdapter(
    var items: ArrayList<StreamItem>,
    val source: EpgSource,
    private val appManger: UserPrefs,
    private val epgLoader: CatchUpHandler
) : RecyclerView.Adapter<ChannelListAdapter.EpgViewHolder>() {

    // Selection highlighting is switched off; the selected marker stays hidden.
    val selectionDisabled = true

    /**
     * Keyed by stream id. A null value means the guide was fetched and came back empty;
     * containsKey tells this apart from "never fetched", so such streams are not requested again.
     */
    val epgCache = HashMap<String, EPGResponse?>()
    /**
     * -1 means no row is selected; it is only read while selection highlighting is enabled.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = items.size

    /**
     * Item ids equal positions, so an id follows the row's position and not the stream.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class EpgViewHolder(val binding: EpgItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: EpgViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        binding.imageSelected.setColorFilter(m_2.n(appManger))

        (binding as ChannelItemBinding).item = item

        binding.progress.visibility = View.VISIBLE
        binding.progress.isIndeterminate = true

        // A row whose stream has no id stops here: its spinner keeps running and no guide or click
        // handlers are bound.
        val streamId = item.streamId ?: return ;

        // The details button appears only for streams with catch-up archive (tvArchive == 1).
        binding.btnDetails.visibility = if (item.tvArchive == 1) View.VISIBLE else View.GONE

        if (!selectionDisabled) {
            val isSelected = position == selectedPosition
            item.selected = isSelected
            binding.imageSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        } else {
            binding.imageSelected.visibility = View.GONE
        }

        val cached = epgCache[streamId]
        if (epgCache.containsKey(streamId)) {
            bindEpg(binding, cached)
        } else if(item.tvArchive == 1||item.epgChannelId != null){
            // Load the guide for this stream and refresh its row once it arrives.
            epgLoader.invoke(streamId) { data: EPGResponse? ->
                val response = data?.epg_listings
                // The callback may arrive after the list has changed, so the row is found again by
                // stream id rather than by the bound position. If the stream is gone, nothing is
                // cached.
                val old = items.indexOfFirst { it.streamId == streamId }
                if (old != -1) {
                    if (response.isNullOrEmpty()) {
                        epgCache[streamId] =  null
                    }else{
                        epgCache[streamId] = data;
                    }
                    // Rebinding this row now takes the cache branch, so no second load is started.
                    notifyItemChanged(old)
                }
            }
        } else {
            // A stream with neither an archive nor a guide channel id goes straight to the
            // placeholder without a load.
            bindEpg(binding, null)
        }

        // A tap selects the row and opens the channel's programmes (the catch-up channel click).
        binding.root.setOnClickListener(ItemClickListener(holder, 1, this))
        // The long press is consumed and does nothing.
        binding.root.setOnLongClickListener {
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EpgItemBinding2.inflate(inflater, parent, false)
        return EpgViewHolder(binding)
    }



    companion object {
        /**
         * Only the first listing is shown, on the assumption that it is the current programme.
         */
        fun bindEpg(binding: EpgItemBinding2, data: EPGResponse?) {
            val progress = binding.progress
            val infoView = binding.infoView

            if (data == null || data.epg_listings.isNullOrEmpty()) {
                infoView.text = "No Information"
                progress.isIndeterminate = false
                progress.progress = 0
                progress.visibility = View.GONE
                return ;
            }


            val prog = data?.epg_listings?.firstOrNull()
            if (prog == null) {
                infoView.text = ""
                progress.isIndeterminate = false
                progress.progress = 0
                progress.visibility = View.GONE
                return
            }

            val title = decodeBase64(prog.title)
            val description = decodeBase64(prog.description)
            // Timestamps are Unix seconds held as strings. Missing or unparsable values become 0,
            // which hides both the time text and the bar.
            val start = prog.start_timestamp?.toLongOrNull() ?: 0L
            val end = prog.stop_timestamp?.toLongOrNull() ?: 0L

            var timeText = ""
            if (start > 0L && end > 0L && end > start) {
                val formatter = SimpleDateFormat("HH:mm",
                    Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }
                // Seconds are multiplied by 1000 because Date expects milliseconds.
                timeText = "" + formatter.format(java.util.Date(start * 1000L)) + " - " + formatter.format(java.util.Date(end * 1000L))
            }

            infoView.text = if (timeText.isNotEmpty()) {
                "$title • $timeText"
            } else {
                title
            }

            val now = System.currentTimeMillis() / 1000L
            if (start > 0 && end > 0 && end > start) {
                // Elapsed share of the programme, scaled to the 0..1000 bar range.
                val progressValue = (now - start).toFloat() / (end - start).toFloat()
                val percent = c1.D(progressValue.coerceAtLeast(0.0f) * 1000.0f)

                progress.isIndeterminate = false
                progress.max = 1000
                progress.progress = percent
                progress.visibility = View.VISIBLE

            } else {
                progress.isIndeterminate = false
                progress.progress = 0
                progress.visibility = View.GONE
            }
            // The description is stored as the row's tag only when a listing reaches this point.
            binding.root.tag = description;
        }

        // Guide texts arrive Base64-encoded; undecodable values are shown as they are.
        private fun decodeBase64(value: String?): String {
            // Null or blank input returns an empty string without decoding.
            if (value.isNullOrBlank()) return ""

            return try {
                val decoded = Base64.decode(value, Base64.DEFAULT)
                String(decoded, Charsets.UTF_8)
            } catch (e: Exception) {
                // Base64.decode throws on malformed input, so the raw text is kept.
                value
            }
        }
    }
}
