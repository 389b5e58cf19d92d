package channels

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.EpgResponseCallback
import app.adapters.ItemClickListener
import app.adapters.UserLongClickListener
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

    /** A tap marks its row selected ([selectedIndex], StreamItem.selected) unless this is set. */
    var selectionDisabled = false
    var selectedIndex = -1

    /** Guide responses by stream id, kept so a rebound row shows its programme at once. */
    val epgCache = HashMap<String, EPGResponse?>()

    /** [targetActivity], as the click and long-press dispatchers name it. */
    val listener: LiveChannelActionListener get() = targetActivity
    val presenter: LiveChannelActionListener get() = targetActivity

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
        e_2.o(holder.binding.logoImage, item.streamIcon)
        holder.binding.titleText.text = ""
        val streamId = item.streamId
        if (epgCache.containsKey(streamId)) {
            bindEpg(holder.binding, epgCache[streamId])
        } else {
            val callback = EpgResponseCallback(this, streamId, holder, holder.binding, 1)
            handler.invoke(streamId) { value: Any? ->
                // EpgResponseCallback caches the guide and binds it only if the row still shows
                // this channel.
                if (value is EPGResponse) callback.invoke(value) else epgCache[streamId] = null
            }
        }
        holder.itemView.setOnClickListener(ItemClickListener(holder, 9, this))
        holder.itemView.setOnLongClickListener(UserLongClickListener(this, position, 2))
    }

    companion object {
        /** Shows the programme now on (the guide's first listing) under the channel name, which the binding writes. */
        fun bindEpg(binding: BaseLiveDetailBinding, data: EPGResponse?) {
            binding.titleText.text = decode(data?.epg_listings?.firstOrNull()?.title)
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
}
