/*
 * Shows a list of CategoryWithLive items as cards with the category name, a pluralised count of
 * its live entries and the first entry's icon. Rows are diffed with ItemDiffCallback kind 0 and
 * keep stable ids derived from cat.id. getItemViewType returns 0 for every position, so
 * onCreateViewHolder takes the category-card branch and onBindViewHolder fills a CategoryHolder.
 * Long presses go to ItemLongClickListener kind 0, which reads host back from this adapter, and
 * taps go to ItemClickListener with code 2.
 */
package category.ui

import app.adapters.ItemClickListener
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.makeramen.roundedimageview.RoundedImageView
import app.databinding2.CategoryTvItemBinding as LayoutBinding
import app.databinding2.TvCategoryBaseBinding
import app.model.CategoryWithLive
import app.model.StreamItem
import app.dispatch5.MultiTypeHandler
import app.playback.UserPrefs
import app.player.ui2.DialogStyler
import java.util.Collections
import java.util.IdentityHashMap

class CategoryAdapter(
    val count: String,
    appManger: UserPrefs,
    val host: MultiTypeHandler
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(0)
    }

    /**
     * Every item must be a CategoryWithLive or the cast throws. The id follows cat.id, so an
     * updated category keeps its row.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position) as CategoryWithLive
        return item.cat.id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * RecyclerView rejects setHasStableIds once observers are registered, so this call must run
     * before the adapter is attached.
     */
    init {
        SparseArray<Any>()
        Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position) as CategoryWithLive

        if (holder is CategoryHolder) {
            val binding = holder.binding
            binding.categoryName.text = category.cat.name



            // The size is passed twice: once to choose the plural form and once as the format
            // argument. In English, for example, 1 picks the singular form and 5 the plural.
            binding.countText.text = binding.root.resources.getQuantityString(
                R.plurals.programs_number,
                category.live.size,
                category.live.size
            )

            val type = ImageView.ScaleType.FIT_CENTER
            val image: RoundedImageView = binding.image
            image.scaleType = type

            // This is null when the category has no live entries, so the loader then gets a null
            // URL. A non-null first entry must be a StreamItem.
            val stream = category.live.firstOrNull() as StreamItem?

            DialogStyler.loadImage(image, stream?.iconUrl(), 220, 140)

            binding.root.setOnLongClickListener(ItemLongClickListener(this, category, 0))
            binding.root.setOnClickListener(ItemClickListener(this, 2, category))

        } else if (holder is SeriesHolder) {

            // count is shown unchanged unless it parses as an integer. For example, "12" becomes
            // the plural text for 12, while "abc" stays "abc".
            var text = count
            text.toIntOrNull()?.let { number ->
                holder.itemView.resources.getQuantityString(
                    R.plurals.programs_number,
                    number,
                    number
                )
            }?.let { quantity ->
                text = quantity
            }

            holder.binding.countText.text = text
            // The three buttons report codes 3, 4 and 5 through AdapterClickListener.
            holder.binding.firstButton.setOnClickListener(AdapterClickListener(this, 3))
            holder.binding.secondButton.setOnClickListener(AdapterClickListener(this, 4))
            holder.binding.thirdButton.setOnClickListener(AdapterClickListener(this, 5))

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val headerBinding = DataBindingUtil.inflate<TvCategoryBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tv_category_base,
                parent,
                false
            )

            return SeriesHolder(headerBinding)

        } else {

            val binding = DataBindingUtil.inflate<LayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tv_category_item,
                parent,
                false
            )

            val image = binding.image
            val layoutParams = image.layoutParams

            val resources = parent.resources
            val displayMetrics = resources.displayMetrics

            // Fixes the image width at 96 dp. At density 2.0 that is 192 px, and toInt truncates
            // any fractional result.
            val imageWidthInDp = 96

            val imageWidthInPixels = (imageWidthInDp * displayMetrics.density).toInt()
            layoutParams.width = imageWidthInPixels

            image.layoutParams = layoutParams

            return CategoryHolder(this, binding)
        }
    }
}
