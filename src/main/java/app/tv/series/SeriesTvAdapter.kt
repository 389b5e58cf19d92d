/*
 * Feeds series categories to a RecyclerView through ListAdapter, which diffs lists with
 * ItemDiffCallback(2), and gives each row a stable id taken from its category id. Each bound row
 * shows the category name, a pluralised series count and the first series' cover. Clicks and long
 * clicks go to listeners that receive this adapter and the row's item, while tab buttons and
 * selectTab both go through SeriesTvClickListener, which acts on host.
 */
package app.tv.series

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.player.ui2.DialogStyler
import app.playback.UserPrefs
import app.dispatch5.MultiTypeHandler
import app.model.CategoryWithSeries
import app.model.SeriesItem
import androidx.recyclerview.widget.DiffUtil
import app.databinding2.ControlsBinding
import app.databinding2.SeriesItemBinding
import category.ui.ItemDiffCallback
import category.ui.ItemLongClickListener
import app.adapters.ItemClickListener
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Grid of series categories, with a row of action buttons.
 */
class SeriesTvAdapter(
    val count: String,
    appManger: UserPrefs,
    val host: MultiTypeHandler,
) : ListAdapter<CategoryWithSeries, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    init {
        SparseArray<Any>()
        Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        // Must run before the adapter is registered with a RecyclerView, because
        // RecyclerView.Adapter throws once observers exist; stable ids keep views matched to
        // categories across list updates.
        setHasStableIds(true)
    }

    /**
     * Categories with equal ids get the same item id; the Int hash is widened to Long.
     */
    override fun getItemId(position: Int): Long = getItem(position).cat.id.hashCode().toLong()

    /**
     * Every position reports type 0, which onCreateViewHolder maps to the series-item holder.
     */
    override fun getItemViewType(position: Int): Int = 0

    // The TV series screen's names: its header tabs (as the tab buttons' listeners open them) and
    // the count label.
    fun selectTab(tab: Int) = SeriesTvClickListener(this, tab).onClick(null)
    val countText: String get() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_CONTROLS) {
            ControlsViewHolder(
                DataBindingUtil.inflate<ControlsBinding>(LayoutInflater.from(parent.context), 2131624215, parent, false),
            )
        } else {
            SeriesItemViewHolder(
                this,
                DataBindingUtil.inflate<SeriesItemBinding>(LayoutInflater.from(parent.context), 2131624227, parent, false),
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SeriesItemViewHolder -> {
                val binding = holder.binding
                binding.categoryTitle.text = item.cat.name
                val root = binding.root
                val res = root.resources
                // The size both picks the plural form and fills the format argument, so 1 and 12
                // each land in their own form with their own number.
                binding.seriesCount.text =
                    res.getQuantityString(2131951618, item.series.size, item.series.size)
                // Both listeners are replaced on every bind with the current item, so a recycled
                // view never acts on the category it showed before.
                binding.root.setOnLongClickListener(ItemLongClickListener(this, item, 2))
                binding.root.setOnClickListener(ItemClickListener(this, 5, item))

                // With no series, firstOrNull gives null and a null cover is passed, still at the
                // fixed 220 by 140 size.
                DialogStyler.loadServerIcon(
                    binding.coverImage,
                    (item.series.firstOrNull() as SeriesItem?)?.cover,
                    220, 140,
                )
            }
            is ControlsViewHolder -> {
                val binding = holder.binding
                // Tab numbers 0 to 3 match SeriesTvClickListener's branches for all series,
                // favourites, recent and watched.
                binding.seeAllButton.setOnClickListener(SeriesTvClickListener(this, 0))
                binding.favouritesButton.setOnClickListener(SeriesTvClickListener(this, 1))
                binding.recentButton.setOnClickListener(SeriesTvClickListener(this, 2))
                binding.watchedButton.setOnClickListener(SeriesTvClickListener(this, 3))
            }
        }
    }

    companion object {
        private const val TYPE_CONTROLS = 1

        @Suppress("UNCHECKED_CAST")
        val ITEM_CALLBACK = ItemDiffCallback(2) as DiffUtil.ItemCallback<CategoryWithSeries>
    }
}
