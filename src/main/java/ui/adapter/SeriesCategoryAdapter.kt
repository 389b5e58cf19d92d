/*
 * Binds series categories into rows that show the category name, a plural series count and the
 * first series' cover, with click and long-click listeners built around the adapter. When the
 * header text is non-empty, position 0 becomes a header row instead, and its four buttons open the
 * full series lists through SeriesCategoryClickListener. The header still takes up the item at
 * position 0, so that category is not drawn as a row.
 */
package ui.adapter

import a0.ClickListener
import android.content.res.Configuration
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChannelCardBaseBinding
import app.databinding2.TvDashBaseBinding
import app.listeners.ActionClickListener
import app.model.CategoryWithSeries
import app.model.SeriesItem
import app.playback.UserPrefs
import app.player.ui2.DialogStyler
import category.ui.ItemDiffCallback
import category.ui.ItemLongClickListener
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.ui.ProviderGlassCardView
import java.util.Collections
import java.util.IdentityHashMap

class SeriesCategoryAdapter(
    private val count: String,
    val appManger: UserPrefs,
    val fragmentHolder: ClickListener,
) : ListAdapter<CategoryWithSeries, RecyclerView.ViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<CategoryWithSeries>) {
    /** [fragmentHolder], under the name the click dispatcher reads. */
    val navigator: ClickListener get() = fragmentHolder

    init {
        SparseArray<Any>()
        Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        // Stable ids come from getItemId, so RecyclerView can match rows across submitted lists by
        // category rather than by position.
        setHasStableIds(true)
    }

    /**
     * The id is the hash of the category id, widened to Long, so a category keeps the same id
     * across updates.
     */
    override fun getItemId(position: Int): Long = (getItem(position) as CategoryWithSeries).cat.id.hashCode().toLong()

    /**
     * Only position 0 can be the header. With a non-empty header text such as "24", position 0
     * gives 1 and every other position gives 0. With an empty text, every row gives 0.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        if (count.isNullOrEmpty()) 0 else 1
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryWithSeries = getItem(position) as CategoryWithSeries
        if (holder is ActionViewHolder) {
            val binding = holder.binding
            binding.subtitleView.text = categoryWithSeries.cat.name
            val series = categoryWithSeries.series
            val size = series.size
            val rootView = binding.root
            // The series count both picks the plural form and fills in the number.
            binding.titleView.text = rootView.resources.getQuantityString(R.plurals.plural_series, size, size)
            val context = rootView.context
            // For example, a phone with a smallest width of 411dp gives true. A 720dp tablet in
            // normal mode gives false and takes the compact path, unless its UI mode is
            // television.
            val config = context.resources.configuration
            // TV, or a small screen that is not in car mode
            val isTvOrPhone = (context.resources.configuration
                .uiMode and Configuration.UI_MODE_TYPE_MASK) ==
                Configuration.UI_MODE_TYPE_TELEVISION ||
                (config.smallestScreenWidthDp < 600 &&
                (config.uiMode and Configuration.UI_MODE_TYPE_MASK) !=
                Configuration.UI_MODE_TYPE_CAR)
            val iconView = binding.iconView
            // The compact card loads the first series' cover at 220 by 220 through DialogStyler,
            // and passes null when the category has no series.
            if (!isTvOrPhone) {
                val card = rootView as? ProviderGlassCardView
                card?.compactCategoryDash = true
                val seriesItem = series.firstOrNull() as SeriesItem?
                DialogStyler.loadServerIcon(iconView, seriesItem?.imageUrl(), 220, 220)
            } else {
                // On this path the cover is loaded only when a first series exists and its cover
                // is non-null.
                val seriesItem = series.firstOrNull() as SeriesItem?
                if (seriesItem != null) {
                    val icon = seriesItem.imageUrl()
                    if (icon != null) {
                        com.bumptech.glide.e_2.o(iconView, icon)
                    }
                }
            }
            rootView.setOnLongClickListener(ItemLongClickListener(this, categoryWithSeries, 5))
            rootView.setOnClickListener(ActionClickListener(this, 8, categoryWithSeries))
            return
        }
        // In the header row, each button gets its own listener, and that listener's action number
        // selects the list that opens.
        if (holder is TintedViewHolder) {
            val binding2 = holder.binding
            binding2.headerTitleView.text = count
            val showAllListener = SeriesCategoryClickListener(this, 0)
            binding2.showAllView.setOnClickListener(showAllListener)
            val favouriteListener = SeriesCategoryClickListener(this, 1)
            binding2.favouriteView.setOnClickListener(favouriteListener)
            val recentListener = SeriesCategoryClickListener(this, 2)
            binding2.recentView.setOnClickListener(recentListener)
            val watchedListener = SeriesCategoryClickListener(this, 3)
            binding2.watchedView.setOnClickListener(watchedListener)
        }
    }

    /**
     * View type 1 inflates the header actions layout; any other type inflates a category row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding2 = DataBindingUtil.inflate<ChannelCardBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_series_category_actions, parent, false)
            TintedViewHolder(this, binding2)
        } else {
            val binding = DataBindingUtil.inflate<TvDashBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_series_category, parent, false)
            ActionViewHolder(this, binding)
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(10)
    }
}

// The series item's cover under the name the rows above call.
private fun SeriesItem.imageUrl() = cover
