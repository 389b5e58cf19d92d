/*
 * Stores an EPG response for one stream in the owning adapter's cache. It then repaints the row
 * only if its holder is still bound to a position whose item carries that stream id. positionType
 * 0 expects a ChannelListAdapter, EpgViewHolder and EpgItemBinding2. Any other value expects a
 * LiveChannelAdapter, LiveChannelHolder and BaseLiveDetailBinding, and a mismatched set fails with
 * a ClassCastException.
 */
package app.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.data.models.EPGResponse
import app.databinding2.BaseLiveDetailBinding
import app.databinding2.EpgItemBinding2
import app.adapters.ChannelListAdapter.EpgViewHolder
import live.LiveChannelAdapter
import live.LiveChannelHolder
import app.model.StreamItem

/**
 * Caches a loaded EPG response and binds it if the holder still shows the same stream.
 */
class EpgResponseCallback(
    val adapter: RecyclerView.Adapter<*>,
    val streamId: String,
    val holder: RecyclerView.ViewHolder,
    val binding: ViewDataBinding,
    val positionType: Int
) : (EPGResponse) -> Unit {
    override fun invoke(response: EPGResponse) {
        when (positionType) {
            0 -> {
                val channelAdapter = adapter as ChannelListAdapter
                // The response is cached before the position check, so it is kept even when the
                // row has scrolled away.
                channelAdapter.epgCache.put(streamId, response)
                val categoryHolder = holder as EpgViewHolder
                // -1 is RecyclerView.NO_POSITION, which is reported when the holder is not bound
                // to an adapter position.
                if (categoryHolder.bindingAdapterPosition != -1) {
                    val adapterItem = channelAdapter.items.getOrNull(categoryHolder.bindingAdapterPosition) as StreamItem?
                    if (adapterItem?.streamId == streamId) {
                        val epgBinding = binding as EpgItemBinding2
                        ChannelListAdapter.bindEpg(epgBinding, response)
                        // Applies the binding changes at once rather than on the next frame.
                        epgBinding.executePendingBindings()
                    }
                }
            }
            else -> {
                val liveChannelAdapter = adapter as LiveChannelAdapter
                liveChannelAdapter.epgCache.put(streamId, response)
                val liveHolder = holder as LiveChannelHolder
                if (liveHolder.bindingAdapterPosition != -1) {
                    val adapterItem = liveChannelAdapter.items.getOrNull(liveHolder.bindingAdapterPosition) as StreamItem?
                    if (adapterItem?.streamId == streamId) {
                        val liveBinding = binding as BaseLiveDetailBinding
                        LiveChannelAdapter.bindEpg(liveBinding, response)
                        liveBinding.executePendingBindings()
                    }
                }
            }
        }
    }
}
