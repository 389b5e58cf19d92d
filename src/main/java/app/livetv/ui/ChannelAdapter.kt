/*
 * Binds StreamItem rows into views inflated from the base_tv_category layout, colouring the accent
 * bar, the icon and the selected label with two colours taken from m_2 and UserPrefs when the
 * adapter is built. The constructor leaves at most one item flagged as selected, and each bind
 * reads that flag to choose the label colour. The context field is set in onCreateViewHolder,
 * which RecyclerView calls before a new holder is first bound, so onBindViewHolder can use it.
 */
package app.livetv.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseTvCategoryBinding
import app.dispatch4.CallbackHolder
import app.model.StreamItem
import app.playback.UserPrefs
import app.adapters.ItemClickListener
import ui.filter.ListFilter
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import java.util.ArrayList

class ChannelAdapter(list: ArrayList<StreamItem>, appManger: UserPrefs, val adapterListener: CallbackHolder) : RecyclerView.Adapter<ChannelViewHolder>() {
    var channels: ArrayList<StreamItem> = list
    val backgroundColor: Int = m_2.w(appManger)
    val iconTint: Int = m_2.v(appManger)
    /**
     * items is the same list object as channels at construction; assigning a new list to channels
     * later does not change items.
     */
    val items: ArrayList<StreamItem> = channels
    var selectedIndex = -1
    lateinit var context: Context
    var selectionListener: ListFilter? = null

    init {
        // Keep only the last selected item marked as selected
        selectedIndex = items.indexOfLast { it.isSelected }
        channels.forEachIndexed { index, stream ->
            stream.isSelected = index == selectedIndex
        }
    }

    override fun getItemCount(): Int = channels.size

    override fun onBindViewHolder(holder: ChannelViewHolder, i: Int) {
        if (m_2.C(context)) {
            // Rows are reused, so when this check holds, any running animation, scale and focus
            // listener left on the view by an earlier bind are reset.
            holder.itemView.animate().cancel()
            holder.itemView.scaleX = 1.0f
            holder.itemView.scaleY = 1.0f
            holder.itemView.onFocusChangeListener = null
        }
        val item = channels[i]
        holder.binding.setModel(item)
        holder.binding.accentView.setBackgroundColor(backgroundColor)
        holder.binding.iconImage.setColorFilter(iconTint)
        if (channels[i].isSelected) {
            holder.binding.labelText.setTextColor(backgroundColor)
        } else {
            holder.binding.labelText.setTextColor(context.resources.getColor(R.color.title_color))
        }
        // A fresh listener is attached on each bind so that the click refers to the holder being
        // bound now.
        holder.itemView.setOnClickListener(
            ItemClickListener(holder, 22, this)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ChannelViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<BaseTvCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.base_tv_category, parent, false)
        return ChannelViewHolder(binding)
    }
}
