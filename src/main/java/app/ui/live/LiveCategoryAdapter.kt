/*
 * Shows live-TV categories as rows in a RecyclerView, with an optional action header at position
 * 0. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Category rows get a name, a pluralised channel count and the first
 * channel's icon. The header gets the count text and three click targets. Clicks go through
 * listener objects that hold this adapter and reach the screen through host.
 */
package app.ui.live

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.databinding2.PlaybackActionBinding
import app.databinding2.TvDashBaseBinding
import app.dispatch4.CallbackHolder
import app.model.CategoryWithLive
import app.playback.UserPrefs
import app.player.ui2.DialogStyler
import category.ui.ItemDiffCallback
import category.ui.ItemLongClickListener
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.ui.ProviderGlassCardView
import androidx.recyclerview.widget.DiffUtil
import app.model.StreamItem
import java.util.Collections
import java.util.IdentityHashMap

/**
 * count is the header label; when it is empty no header row is made.
 */
class LiveCategoryAdapter(
    val count: String,
    val appManger: UserPrefs,
    val host: CallbackHolder,
) : ListAdapter<CategoryWithLive, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<CategoryWithLive>) {

    /** [host], under the name the click dispatcher reads. */
    val clickHandler: CallbackHolder get() = host

    companion object {
        /**
         * One callback instance lives in the companion, is shared by every adapter and is cast to
         * the item type ListAdapter needs.
         */
        val diffCallback = ItemDiffCallback(8)
    }

    init {
        SparseArray<Any>()
        Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // With stable ids on, RecyclerView keys rows by this value: the category id's hashCode
        // widened to Long, so the same id keeps its row across submitted lists.
        return getItem(position).cat.id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with count "12 channels", position 0 is type 1 and every other position is type
        // 0; with count "" every position is type 0.
        return if (position == 0 && count.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is AllMoviesSw600dpBinding) {
            val binding = holder.binding
            binding.subtitleView.setText(item.cat.name)
            val liveList = item.live
            val count = liveList.size
            val view = binding.root
            // getQuantityString picks the plural form for count and also formats count into it, so
            // 1 and 5 channels can read differently.
            val quantityString = view.resources.getQuantityString(
                2131951616,
                count,
                count,
            )
            binding.titleView.setText(quantityString)
            val layoutParams = view.context.resources.configuration
            // Compact dash on screens that are neither TV nor small non-desk screens
            val useCompact = !((view.context.resources.configuration.uiMode and 0xF) == 4 ||
                (layoutParams.smallestScreenWidthDp < 600 &&
                    (layoutParams.uiMode and 0xF) != 3))
            val imageView: ImageView = binding.iconView
            // Example: smallestScreenWidthDp 720 with a phone-type uiMode gives the compact
            // branch; a TV uiMode, or width 400 outside the excluded mode, gives the other branch.
            if (useCompact) {
                val viewGroup = view as? ProviderGlassCardView
                viewGroup?.compactCategoryDash = true
                val targetParams = imageView.layoutParams
                val density = view.resources.displayMetrics.density
                // Only the width is set, to 80dp in pixels, so at density 2.0 the icon is 160px
                // wide and its height comes from the layout.
                val iconSize = (80 * density).toInt()
                targetParams.width = iconSize
                imageView.layoutParams = targetParams
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                // An empty channel list gives null here.
                val budget = liveList.firstOrNull() as StreamItem?
                // Requests a 220x220 icon for the first channel. A null pick passes a null URL.
                DialogStyler.loadServerIcon(imageView, budget?.iconUrl(), 220, 220)
            } else {
                val javaSerializationPlaceholder = liveList.firstOrNull() as StreamItem?
                // The image is only loaded when the first channel has a non-null icon URL.
                // Otherwise the image view is left as it was.
                if (javaSerializationPlaceholder != null) {
                    val str = javaSerializationPlaceholder.iconUrl()
                    if (str != null) {
                        com.bumptech.glide.e_2.o(imageView, str)
                    }
                }
            }
            // Listeners are set on every bind, so a recycled view always drops the ones left from
            // its previous item.
            view.setOnLongClickListener(
                ItemLongClickListener(this, item, 3),
            )
            view.setOnClickListener(
                ItemClickListener(this, 28, item),
            )
        } else if (holder is AllMoviesLandCarBinding) {
            val binding = holder.binding
            binding.labelText.setText(this.count)
            binding.rootLayout.setOnClickListener(
                LiveHeaderClickListener(this, 0),
            )
            binding.infoLayout.setOnClickListener(
                LiveHeaderClickListener(this, 1),
            )
            binding.controlsLayout.setOnClickListener(
                LiveHeaderClickListener(this, 2),
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is the header and gets the actions layout; every other type gets the category row
        // layout.
        return if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<PlaybackActionBinding>(
                inflater,
                R.layout.item_live_category_actions,
                parent,
                false,
            )
            AllMoviesLandCarBinding(this, binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<TvDashBaseBinding>(
                inflater,
                R.layout.item_live_category,
                parent,
                false,
            )
            AllMoviesSw600dpBinding(this, binding)
        }
    }
}

// The stream's icon under the name the rows above call.
private fun StreamItem.iconUrl() = streamIcon
