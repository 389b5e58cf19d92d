package sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpgDataModel
import handlers.ItemHandler
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The programmes of one guide row. Each cell is as wide as the programme lasts, at the guide's
 * pixels per minute (the section adapter's selectedDayPosition for this kind); the first cell is
 * pushed right by the time from UTC midnight, as the guide's header and now line measure it.
 * Picking a programme hands the row's channel to the guide's ItemHandler.
 */
class ProgrammeAdapter(private val row: SectionRowHolder) :
    ListAdapter<EpgDataModel, RecyclerView.ViewHolder>(SAME_PROGRAMME) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_epg_program, parent, false)
        view.isFocusable = true
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val programme = getItem(position)
        val pxPerMinute = row.parentAdapter.selectedDayPosition
        val start = programme.start_timestamp?.toLongOrNull() ?: 0L
        val stop = programme.stop_timestamp?.toLongOrNull() ?: start
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.width = (((stop - start) / 60) * pxPerMinute).toInt().coerceAtLeast(1)
        params.leftMargin = if (position == 0) (((start % 86400) / 60) * pxPerMinute).toInt() else 0
        holder.itemView.layoutParams = params
        holder.itemView.findViewById<TextView>(R.id.title_text).text = programme.title
        holder.itemView.findViewById<TextView>(R.id.time_text).text = "${clock(start)} - ${clock(stop)}"
        holder.itemView.setOnClickListener(View.OnClickListener {
            val rowPosition = row.bindingAdapterPosition
            if (rowPosition == RecyclerView.NO_POSITION) return@OnClickListener
            @Suppress("UNCHECKED_CAST")
            val item = (row.parentAdapter.context as List<SectionItem>)[rowPosition]
            (row.parentAdapter.dayCallback as ItemHandler).invoke(item.header)
        })
    }

    private fun clock(epochSeconds: Long): String =
        Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalTime()
            .format(DateTimeFormatter.ofPattern("HH:mm"))

    companion object {
        val SAME_PROGRAMME = object : DiffUtil.ItemCallback<EpgDataModel>() {
            override fun areItemsTheSame(oldItem: EpgDataModel, newItem: EpgDataModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: EpgDataModel, newItem: EpgDataModel) = oldItem == newItem
        }
    }
}
