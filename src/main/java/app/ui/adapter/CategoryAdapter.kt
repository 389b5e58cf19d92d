/*
 * A RecyclerView adapter whose type code, fixed at construction, picks the data shape, row layout,
 * binding and click handler for every row. Type 0 and the default branch list the keys of a
 * HashMap as titles. Type 1 shows ad models looked up in a HashMap by position, type 2 shows track
 * labels from a List, type 3 shows trending stream posters from a List, and type 4 shows search
 * results from the items list. onCreateViewHolder, getItemCount and onBindViewHolder each switch
 * on the same type, so a new mode needs matching branches and casts in all three. Clicks go to
 * listener objects that carry this adapter, the position or item, and a numeric code.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OptionClickListener
import app.categories.CategoryHolder
import androidx.core.content.ContextCompat
import app.databinding2.CategoryGridBinding
import app.databinding2.CategoryItemBinding
import app.databinding2.LiveBinding
import app.databinding2.PosterItemBinding
import app.databinding2.SeriesBinding
import app.handlers.StreamClickListener
import app.labels.LabelHolder
import app.labels.TrackLabel
import app.live.LiveHolder
import app.model.StreamItem
import app.player.ui2.DialogStyler
import app.search2.SearchResultNavigator
import app.trending.TrendingHolder
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerAdsDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity
import java.util.ArrayList
import java.util.HashMap

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a HashMap for types 0, 1 and the default, a List for types 2 and 3, and the navigator
     * for type 4. Each branch casts it to that shape, so a mismatched argument fails with
     * ClassCastException on first use.
     */
    val data: Any
    /**
     * Only type 4 reads this list.
     */
    var items: Any?
    val type: Int

    constructor(data: Any, type: Int, items: Any?) {
        this.type = type
        this.data = data
        this.items = items
    }
    /**
     * Search-result constructor: it fixes type 4, stores the navigator in data and puts the result
     * list in items.
     */
    constructor(activity: SearchActivity, list: ArrayList<*>, navigator: SearchResultNavigator ) {
        type = 4
        data = navigator
        items = list
    }

    /**
     * The row count comes from the same collection that onBindViewHolder indexes for the current
     * type, which keeps bound positions in range.
     */
    override fun getItemCount(): Int {
        return when(this.type){
            0 -> {
                (this.data as HashMap<*, *>).size
            }
            1 -> {
                (this.data as HashMap<*, *>).size
            }
            2 -> {
                (this.data as List<*>).size
            }
            3 -> {
                (this.data as List<*>).size
            }
            4 -> {
                (this.items as ArrayList<StreamItem>).size
            }
            else -> {
                (this.data as HashMap<String, StreamItem>).size
            }
        }
    }
    /**
     * Only search results (type 4) report their position as the id. Other types fall back to
     * RecyclerView's default, which reports no id.
     */
    override fun getItemId(i: Int): Long {
        when(this.type){
            4 -> {
                return i.toLong()
            }
            else -> return super.getItemId(i)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (this.type) {

            0 -> {
                (holder as AllMoviesSw600dpBinding).setIsRecyclable(false)
                // Titles follow the HashMap's iteration order, and elementAt walks the key set on
                // each bind. The map must not change between counting and binding, or positions
                // and titles drift apart.
                holder.binding.title.text = (this.data as HashMap<String, *>).keys.elementAt(i)

                // Passes the position with code 1. The code differs per type: 1, 3, 7 and 11 for
                // the ItemClickListener modes.
                holder.itemView.setOnClickListener(
                    ItemClickListener(this, i, 1)
                )
            }

            1 -> {
                var holder = holder as AllSeriesLandCarBinding
                // Ads are keyed from one: position 0 reads "Ad1" and position 2 reads "Ad3". A
                // missing key yields a null ad, which the nullable cast accepts.
                var ad = (this.data as HashMap<String, *>)["Ad" + (i+1)] as ServerAdsDataModel?
                val binding = holder.binding
                binding.ad = ad
                // After the field is set directly, dirty bit 1 is marked under the binding's lock,
                // property 1 is notified and a rebind is requested, so the binding treats the ad
                // as changed and refreshes its views.
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyPropertyChanged(1)
                binding.requestRebind()
                holder.itemView.setOnClickListener(
                    ItemClickListener(this, i, 3)
                )
            }

            2 -> {

                var label = holder as LabelHolder
                var item = (this.data as List<*>)[i] as TrackLabel

                var isSelected = item.selected

                var title = item.label
                title = if (isSelected) "" + title else title

                var view = label.textView

                view.text = title
                // Options stay focusable for key navigation. Focus in touch mode is enabled only
                // when DialogStyler reports a TV.
                view.background = DialogStyler.selectorBackground(
                    view.context,
                    false
                )
                view.isSelected = item.selected
                view.isFocusable = true
                view.isFocusableInTouchMode = DialogStyler.isTv(view.context)


                // A selected option is white on TV and takes the accent color elsewhere. An
                // unselected option is white on every device.
                if (item.selected) {
                    if (DialogStyler.isTv(view.context)) {
                        view.setTextColor( ContextCompat.getColor(view.context,
                        android.R.color.white))
                    } else {
                        view.setTextColor(DialogStyler.accentColor(view.context))
                    }
                } else {
                    view.setTextColor(ContextCompat.getColor(view.context,
                     android.R.color.white))
                }

                // The click carries code 20 and the label object itself rather than its position.
                view.setOnClickListener(
                  OptionClickListener( this, 20, item )
                )

            }

            3 -> {
                var holder = holder as TrendingHolder
                val binding = holder.binding
                // The nullable cast lets a null list entry through, and it is bound as a null
                // item.
                binding.item = (this.data as List<*>)[i] as StreamItem?
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyPropertyChanged(1)
                binding.requestRebind()
                holder.itemView.setOnClickListener(ItemClickListener(
                    this,
                    i,
                    7
                ))
            }
            4-> {
               var  holder = holder as LiveHolder
                // Reads items rather than data, because the search constructor keeps the navigator
                // in data.
                var item = (items as ArrayList<*>)[i] as StreamItem

                var binding = holder.binding


                // Each variant branch sets the item and forces the same rebind sequence used
                // elsewhere in this adapter.
                when (binding.variant) {
                    0 -> {
                        binding.item = item
                        synchronized(binding) {
                            binding.dirtyFlags = binding.dirtyFlags or 1L
                        }
                        binding.notifyPropertyChanged(1)
                        binding.requestRebind()
                    }
                    1 -> {
                        binding.item = item
                        synchronized(binding) {
                            binding.dirtyFlags = binding.dirtyFlags or 1L
                        }
                        binding.notifyPropertyChanged(1)
                        binding.requestRebind()
                    }
                    2 -> {
                        binding.item = item
                        synchronized(binding) {
                            binding.dirtyFlags = binding.dirtyFlags or 1L
                        }
                        binding.notifyPropertyChanged(1)
                        binding.requestRebind()
                    }
                    else -> {
                        binding.item = item
                        synchronized(binding) {
                            binding.dirtyFlags = binding.dirtyFlags or 1L
                        }
                        binding.notifyPropertyChanged(1)
                        binding.requestRebind()
                    }
                }


                // The stream listener receives the item, its holder and code 3, and is attached to
                // the binding root.
                var clickListener = StreamClickListener(
                    this,
                    item,
                    holder,
                   3
                )
                binding.root.setOnClickListener(clickListener)
            }

            else -> {
                (holder as CategoryHolder).setIsRecyclable(false)
                // The default branch serves any type outside 0 to 4. It lists map keys in the grid
                // layout with code 11, and like type 0 its holders are never recycled.
                holder.binding.title.text = (this.data as HashMap<String, *>).keys.elementAt(i)
                holder.itemView.setOnClickListener(
                    ItemClickListener(this, i, 11)
                )
            }
        }
    }
    /**
     * Each type inflates its own layout. The DataBindingUtil result is cast to the binding class
     * its holder expects, so a layout edit must keep that generated binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(this.type){

            0 -> {

                val delegates = AllMoviesSw600dpBinding(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.all_movies_sw600dp, parent, false
                    ) as CategoryItemBinding
                )
                return delegates
            }
            1 -> {

                return AllSeriesLandCarBinding(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.all_series_land_car, parent, false
                    ) as SeriesBinding
                )
            }
            // Track labels use a plain TextView layout without data binding.
            2 -> return LabelHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_track_option,
                    parent,
                    false
                ) as TextView
            )
            3 -> {

                return TrendingHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.all_movies_tvod_landscape,
                        parent,
                        false
                    ) as PosterItemBinding
                )
            }
            4 -> {

                return LiveHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.all_tv_channel,
                        parent, false
                    ) as LiveBinding
                )
            }
            else -> {

                return CategoryHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.all_movies_sw320dp, parent, false
                    ) as CategoryGridBinding
                )
            }

        }
    }
}
