package channels

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseLiveDetailBinding
import app.livechannels.LiveChannelActionListener
import app.model.StreamItem
import app.playback.UserPrefs
import catchup.CatchUpHandler
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EPGResponse

/**
 * Live channel rows (logo, name, the programme now on). A row asks [handler] for its channel's
 * EPG; a tap goes to [targetActivity], a long press asks it for the channel's options.
 */
class LiveChannelAdapter(
    var items: ArrayList<StreamItem>,
    val targetActivity: LiveChannelActionListener,
    val serverConfig: UserPrefs,
    val streamType: Boolean,
    val handler: CatchUpHandler
) : RecyclerView.Adapter<LiveChannelAdapter.ChannelHolder>() {

    class ChannelHolder(val binding: BaseLiveDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /** The search filter over [items], made on the first keystroke (FilterTextWatcher). */
    var filter: ui.filter.ListFilter? = null

    /** The rows the search filters; [items] becomes each result, [filteredItems] in turn. */
    val allItems: ArrayList<StreamItem> = items
    var filteredItems: ArrayList<*> = items

    fun onItemsFiltered() {
        items = ArrayList(filteredItems.filterIsInstance<StreamItem>())
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelHolder {
        return ChannelHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_epg_channel, parent, false))
    }

    override fun onBindViewHolder(holder: ChannelHolder, position: Int) {
        val item = items[position]
        holder.binding.setModel(item)
        holder.binding.titleText.text = item.name
        e_2.o(holder.binding.logoImage, item.streamIcon)
        holder.binding.subtitleText.text = ""
        handler.invoke(item.streamId) { value: Any? ->
            // The row may show another channel by the time the guide arrives.
            if (holder.bindingAdapterPosition == position) {
                holder.binding.subtitleText.text = decode((value as EPGResponse?)?.epg_listings?.firstOrNull()?.title)
            }
        }
        holder.itemView.setOnClickListener { targetActivity.onItemSelected(item, holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            targetActivity.showItemOptions(item)
            true
        }
    }

    // Guide titles arrive Base64-encoded; undecodable values are shown as they are.
    private fun decode(value: String?): String {
        if (value.isNullOrBlank()) return ""
        return try {
            String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            value
        }
    }
}
