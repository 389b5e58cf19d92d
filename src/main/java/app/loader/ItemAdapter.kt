/*
 * Drives one RecyclerView in one of three modes fixed by the constructor. Mode 0 shows a PagedList
 * of categories with lazy page loading, mode 1 shows live item cards and mode 2 shows series
 * cards. The untyped fields change meaning with the mode: [context] is the coroutine scope in mode
 * 0 and UserPrefs otherwise, and [loadingKeys] is a set of page numbers in mode 0 but the data
 * list itself otherwise. In mode 0, binding a missing slot records its page and launches
 * pagingLoadCoroutine, which loads the page, posts a rebind through [recyclerView] and frees the
 * key.
 */
package app.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.category.CategoryItemListener
import app.databinding2.CardRowBinding
import app.model.SeriesItem
import app.model.LiveItem
import app.model.StreamItem
import app.movies.ItemClickCallback
import app.movies.LiveHolder
import app.playback.UserPrefs
import app.series.SeriesClickCallback
import app.series.SeriesHolder
import app.storage.PagedList
import app.text.NumberParser
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.jalmera.masteriptv.R
import java.util.AbstractCollection
import kotlinx.coroutines.launch

class ItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // The paged type keeps its RecyclerView here; the movie and series lists keep their name
    // filter (FilterTextWatcher) in the same field.
    var recyclerView: Any? = null
    /**
     * The adapter mode, not a per-item view type; onCreateViewHolder ignores its own viewType
     * argument and switches on this.
     */
    val viewType: Int
    val context: Any?
    val listener: Any?
    val loadingKeys: AbstractCollection<*>?
    var data: Any? = null

    /**
     * Mode 0: [data] starts null, so the list reports no items until a PagedList is assigned.
     */
    constructor(
        adapterScope: LifecycleCoroutineScope?,
        listener: CategoryItemListener?
    ) {
        viewType = 0
        context = adapterScope
        this.listener = listener
        loadingKeys = LinkedHashSet<Int>()
    }

    /**
     * Modes 1 and 2 cast [data] straight to ArrayList, so they need a non-null list. Mode 0
     * returns 0 when either the PagedList or its items are missing.
     */
    override fun getItemCount(): Int {
        when (this.viewType) {
            0 -> {
                val data = this.data as PagedList?
                if (data != null) {
                    val items = data.items as List<*>?
                    if (items != null) {
                        return items.size
                    }
                }
                return 0
            }

            1 -> {
                return (data as ArrayList<*>).size
            }

            else -> {
                return (data as ArrayList<*>).size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        when (this.viewType) {
            1 -> {
                return position.toLong()
            }

            2 -> {
                return position.toLong()
            }

            else -> {
                return super.getItemId(position)
            }
        }
    }

    /**
     * Only mode 0 keeps the view, because pagingLoadCoroutine posts its rebind through it; the
     * view is cleared again on detach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (this.viewType == 0) {
            this.recyclerView = recyclerView
        } else {
            super.onAttachedToRecyclerView(recyclerView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val h = holder as CategoryHolder
                val data = this.data as PagedList?
                if (data != null) {
                    // May be null for a slot whose page is not loaded yet; the model is still set,
                    // so a reused holder does not keep the previous item.
                    val item = data.get(position)

                    h.binding.setModel(item)
                    h.binding.executePendingBindings()

                    // Each page of 64 items is requested only once while it is missing
                    if (data.get(position) == null && (loadingKeys as LinkedHashSet<Int>).add(position / 64)) {
                        (context as LifecycleCoroutineScope).launch {
                            // The page key is position / 64, so position 130 asks for page 2. A
                            // second bind in that page finds the key already in the set and
                            // launches nothing. The coroutine removes the key in a finally block,
                            // so a failed load can be retried by the next bind of a missing slot.
                            pagingLoadCoroutine(data, position, this@ItemAdapter)
                        }
                    }

                    // A new listener is attached on every bind and removed in onViewRecycled.
                    h.itemView.setOnClickListener(
                        ItemClickListener(h, 16, this)
                    )
                }
            }

            1 -> {
                val h = holder as LiveHolder

                val item = (this.data as ArrayList<*>)[position] as LiveItem

                h.controller.loadPoster(item.streamIcon)

                h.binding.labelText.text = item.name

                val rating = item.rating
                // A null rating, or a parse that gives null, counts as 0. A parsed value is
                // truncated, so 7.8 shows as 7. Zero or below hides the badge.
                val v = if (rating != null) NumberParser.parse(rating)?.toInt() ?: 0 else 0
                if (v <= 0) {
                    h.binding.buttonsLayout.visibility = View.GONE
                } else {
                    h.binding.buttonsLayout.visibility = View.VISIBLE
                    h.binding.valueText.text = v.toString()
                }
                h.binding.cardView.setOnClickListener(
                    ItemClickListener(h, 27, this)
                )
            }

            else -> {
                val h = holder as SeriesHolder

                val item = (this.data as ArrayList<*>)[position] as SeriesItem

                h.controller.loadPoster(item.cover)

                h.binding.labelText.text = item.name
                // Unlike the live branch, the rating goes to the parser without a null check.
                val v = NumberParser.parse(item.rating)?.toInt() ?: 0
                if (v <= 0) {
                    h.binding.buttonsLayout.setVisibility(View.GONE)
                } else {
                    h.binding.buttonsLayout.setVisibility(View.VISIBLE)
                    h.binding.valueText.text = v.toString()
                }
                h.binding.cardView.setOnClickListener(
                    ItemClickListener(h, 29, this)
                )
            }
        }
    }

    /**
     * The layout depends only on the mode; modes 1 and 2 inflate the same row layout and differ
     * only in holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                return CategoryHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.base_tv_category,
                        parent,
                        false
                    )
                )
            }

            1 -> {
                return LiveHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.row_tv_movie, parent, false
                    )
                )
            }

            else -> {
                return SeriesHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.row_tv_movie, parent, false
                    )
                )
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (this.viewType == 0) {
            this.recyclerView = null
        } else {
            super.onDetachedFromRecyclerView(recyclerView)
        }
    }

    /**
     * Each branch drops the click listener and cancels the image request, so a late image load or
     * a stale click cannot act on the reused view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (this.viewType) {
            0 -> {
                val h = holder as CategoryHolder
                h.itemView.setOnClickListener(null as View.OnClickListener?)
                h.binding.setModel(null)
                h.binding.executePendingBindings()
                Glide.with(h.itemView).clear(h.binding.channelLogo)
                super.onViewRecycled(h)
            }

            1 -> {
                val h = holder as LiveHolder
                h.controller.animateFocus(false, false)
                // The controller keeps the card binding in holder and Glide's RequestManager in
                // values; both are cast back here to cancel the poster load.
                val binding = h.controller.holder as CardRowBinding
                val requestManager = h.controller.values as RequestManager
                requestManager.clear(binding.posterImage)
                h.binding.cardView.setOnClickListener(null as View.OnClickListener?)
                super.onViewRecycled(h)
            }

            else -> {
                val h = holder as SeriesHolder
                h.controller.animateFocus(false, false)
                val binding = h.controller.holder as CardRowBinding
                val requestManager = h.controller.values as RequestManager
                requestManager.clear(binding.posterImage)
                h.binding.cardView.setOnClickListener(null as View.OnClickListener?)
                super.onViewRecycled(h)
            }
        }
    }

    /**
     * Mode 2. [loadingKeys] takes the data list here, not a key set.
     */
    constructor(
        appManger: UserPrefs,
        data: ArrayList<*>?,
        listener: SeriesClickCallback?
    ) {
        viewType = 2
        context = appManger
        this.listener = listener
        this.data = data
        loadingKeys = data
    }

    /**
     * Mode 1. This overload and the series one differ only in the listener's type, so the static
     * type of listener picks the mode, and a bare null listener will not compile.
     */
    constructor(
        appManger: UserPrefs,
        data: ArrayList<*>?,
        listener: ItemClickCallback?
    ) {
        viewType = 1
        context = appManger
        this.listener = listener
        this.data = data
        loadingKeys = data
    }
}

// The card's poster view.
private val CardRowBinding.posterImage get() = iconImage
