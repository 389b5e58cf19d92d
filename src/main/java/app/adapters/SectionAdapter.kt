/*
 * Backs five list kinds with one adapter whose generic fields hold different objects per kind,
 * fixed by the chosen constructor. For days (0, 2), dates is the LocalDate list and appManager the
 * UserPrefs. For sections (1), appManager is the shared RecycledViewPool and context the
 * SectionItem rows. For channels and seasons (3, 4), dates is the StreamItem list. Every callback
 * switches on the stored viewType and ignores RecyclerView's per-position type, so an instance
 * builds one holder kind only. Outside kind 1, context starts null and is set by
 * onCreateViewHolder, which therefore has to run before binding reads it.
 */
package app.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.FocusHighlightListener
import callbacks.SectionCallback
import app.catchup.CatchUpEpgHandler
import categories.CategoryCardHolder
import app.ui.adapter.AdapterClickListener
import com.bumptech.glide.Glide
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.BaseTvCategoryBinding
import databinding.SeasonBinding
import app.catchup2.CatchUpEpgCallback
import handlers.ItemHandler
import live.DayHolder
import app.model.StreamItem
import app.playback.UserPrefs
import presenters.TvLivePresenter
import seasons.SeasonHolder
import seasons.SeasonSelector
import sections.SectionItem
import sections.SectionRowHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList

/**
 * Adapter serving several list kinds; [viewType] picks the kind:
 * 0 and 2 show days, 1 shows sections, 3 shows categories, 4 shows seasons.
 */
class SectionAdapter private constructor(
    val viewType: Int,
    var selectedDayPosition: Int,
    val appManager: Any?,
    var dates: Any?,
    val dayCallback: Any?,
    var context: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For section rows the pool goes to appManager, the SectionCallback to dates, the ItemHandler
     * to dayCallback, and an empty row list to context.
     */
    constructor(
        selectedPosition: Int,
        viewPool: RecyclerView.RecycledViewPool,
        sectionCallback: SectionCallback,
        itemHandler: ItemHandler
    ) : this(1, selectedPosition, viewPool, sectionCallback, itemHandler, ArrayList<SectionItem>())

    /**
     * Kind 0 starts with no dates and the first position selected; rows appear only after a list
     * is assigned through items.
     */
    constructor(
        userPrefs: UserPrefs,
        callback: CatchUpEpgCallback
    ) : this(0, 0, userPrefs, emptyList<LocalDate>(), callback, null)

    /**
     * For kind 3, -1 matches no position, and the highlight comes from each item's isSelected flag
     * rather than from selectedDayPosition.
     */
    constructor(
        channelList: ArrayList<StreamItem>,
        userPrefs: UserPrefs,
        tvLivePresenter: TvLivePresenter
    ) : this(3, -1, userPrefs, channelList, tvLivePresenter, null)

    constructor(
        userPrefs: UserPrefs,
        callback: CatchUpEpgHandler
    ) : this(2, 0, userPrefs, emptyList<LocalDate>(), callback, null)

    constructor(
        channelList: ArrayList<StreamItem>,
        userPrefs: UserPrefs,
        presenter: SeasonSelector
    ) : this(4, -1, userPrefs, channelList, presenter, null)

    /**
     * Kind 1 counts the rows kept in context and every other kind counts dates, so a list of the
     * wrong type fails here with a ClassCastException.
     */
    override fun getItemCount(): Int {
        val size = when (viewType) {
            0 -> (dates as List<*>).size
            1 -> (context as ArrayList<*>).size
            2 -> (dates as List<*>).size
            3 -> (dates as ArrayList<*>).size
            else -> (dates as ArrayList<*>).size
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val textHolder = holder as TextViewHolder
                // Today is read on every bind, so labels follow the clock whenever rows are
                // rebound. The current date, the one before and the one after get the three string
                // resources. A date two days ahead falls to the pattern of short weekday,
                // two-digit day and short month.
                val today = LocalDate.now()
                val date = (dates as List<*>)[position] as LocalDate
                val text = when (date) {
                    // context was set by onCreateViewHolder; if it were null, the safe call would
                    // only leave the label empty.
                    today -> (context as Context?)?.getString(R.string.today)
                    today.minusDays(1L) -> (context as Context?)?.getString(R.string.go_to_yesterday_epg)
                    today.plusDays(1L) -> (context as Context?)?.getString(R.string.go_to_tomorrow_epg)
                    else -> date.format(DateTimeFormatter.ofPattern("EEE dd MMM"))
                }
                textHolder.itemView.onFocusChangeListener = HolderFocusListener(0, textHolder)
                val label = textHolder.label
                label.text = text
                // The selected position gets one background and every other position another, so a
                // reused row never keeps an old highlight.
                label.setBackgroundResource(if (position == selectedDayPosition) 2131230868 else 2131230867)
                if (position == selectedDayPosition) {
                    // Only the selected background gets a one-pixel stroke in a colour derived
                    // from the UserPrefs, and the cast requires that drawable to be a
                    // GradientDrawable.
                    val background = label.background
                    (background as GradientDrawable).setStroke(1, m_2.w(appManager as UserPrefs))
                }
            }
            1 -> {
                val rowHolder = holder as SectionRowHolder
                // Section rows are read from context, not from dates.
                val item = (context as ArrayList<*>)[position] as SectionItem
                rowHolder.title.text = item.header.name
                val recyclerView = rowHolder.recyclerView
                // All rows share the pool handed to this adapter.
                recyclerView.setRecycledViewPool(rowHolder.parentAdapter.appManager as RecyclerView.RecycledViewPool)
                // Recycled rows keep their layout manager, so it is built once per nested list.
                // Making the list unfocusable leaves focus to its items, and removing the animator
                // stops change animations when lists are resubmitted.
                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager =
                        LinearLayoutManager(rowHolder.view.context, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.isFocusable = false
                    recyclerView.itemAnimator = null
                }
                // Reattaching the holder's own adapter and submitting this section's items refills
                // the nested row for the new position.
                val rowAdapter = rowHolder.adapter
                recyclerView.adapter = rowAdapter
                rowAdapter.submitList(item.items)
            }
            // Uses the same labelling and highlight as kind 0, but attaches no focus listener to
            // the row.
            2 -> {
                val dayHolder = holder as DayHolder
                val today = LocalDate.now()
                val date = (dates as List<*>)[position] as LocalDate
                val text = when (date) {
                    today -> (context as Context?)?.getString(R.string.today)
                    today.minusDays(1L) -> (context as Context?)?.getString(R.string.go_to_yesterday_epg)
                    today.plusDays(1L) -> (context as Context?)?.getString(R.string.go_to_tomorrow_epg)
                    else -> date.format(DateTimeFormatter.ofPattern("EEE dd MMM"))
                }
                val label = dayHolder.label
                label.text = text
                label.setBackgroundResource(if (position == selectedDayPosition) 2131230868 else 2131230867)
                if (position == selectedDayPosition) {
                    val background = label.background
                    (background as GradientDrawable).setStroke(1, m_2.w(appManager as UserPrefs))
                }
            }
            3 -> {
                val cardHolder = holder as CategoryCardHolder
                cardHolder.itemView.onFocusChangeListener = FocusHighlightListener(2)
                val item = (dates as ArrayList<*>)[position] as StreamItem
                val binding = cardHolder.binding
                // Setting the model lets the layout bind the item's own fields, while the colours
                // below are set by hand.
                binding.model = item
                val userPrefs = appManager as UserPrefs
                binding.badgeImage.setBackgroundColor(m_2.w(userPrefs))
                binding.iconImage.setColorFilter(m_2.v(userPrefs))
                // Selected labels take the prefs colour and others the white_40 resource. Both
                // branches set a colour, so a reused card keeps nothing from its last item.
                val isSelected = ((dates as ArrayList<*>)[position] as StreamItem).isSelected
                if (isSelected) {
                    binding.labelText.setTextColor(m_2.w(userPrefs))
                } else {
                    // A null context throws the same exception a lateinit property would, which
                    // happens only if binding runs before onCreateViewHolder.
                    val viewContext = context as Context?
                        ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                    binding.labelText.setTextColor(viewContext.resources.getColor(R.color.white_40))
                }
                // The listener keeps this adapter and the position as it is at this bind; if the
                // row moves, it needs a rebind to update it.
                cardHolder.itemView.setOnClickListener(AdapterClickListener(this, position, 6))
            }
            else -> {
                val seasonHolder = holder as SeasonHolder
                val viewContext = context as Context?
                    ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                // The focus listener is attached only when m_2.C accepts the context; otherwise
                // the season card has none.
                if (m_2.C(viewContext)) {
                    seasonHolder.itemView.onFocusChangeListener = FocusHighlightListener(11)
                }
                val binding = seasonHolder.binding
                binding.setModel((dates as ArrayList<*>)[position] as StreamItem)
                seasonHolder.binding.iconImage.setColorFilter(m_2.v(appManager as UserPrefs))
                val seasonItem = (dates as ArrayList<*>)[position] as StreamItem
                // Selected seasons take the prefs colour and others darkGray, so every bind
                // overwrites the card colour left by a previous item.
                if (seasonItem.isSelected) {
                    seasonHolder.binding.cardView.setCardBackgroundColor(m_2.w(appManager as UserPrefs))
                } else {
                    val cardView = seasonHolder.binding.cardView
                    val cardContext = context as Context?
                        ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                    cardView.setCardBackgroundColor(cardContext.resources.getColor(R.color.darkGray))
                }
                seasonHolder.itemView.setOnClickListener(AdapterClickListener(this, position, 8))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Switches on the stored kind; the viewType argument is not used.
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_date, parent, false)
                // Kept for onBindViewHolder, which reads strings and colours from it.
                context = view.context
                viewHolder = TextViewHolder(this, view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.stream_live_section, parent, false)
                // Section rows leave context alone, because for kind 1 it holds the row list.
                viewHolder = SectionRowHolder(this, view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_date, parent, false)
                context = view.context
                viewHolder = DayHolder(this, view)
            }
            3 -> {
                context = parent.context
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<BaseTvCategoryBinding>(inflater, R.layout.item_tv_category, parent, false)
                viewHolder = CategoryCardHolder(binding)
            }
            else -> {
                context = parent.context
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<SeasonBinding>(inflater, R.layout.item_season, parent, false)
                viewHolder = SeasonHolder(binding)
            }
        }
        return viewHolder
    }

    /**
     * Only category cards need teardown. The running animation is cancelled, the listeners are
     * dropped, and any pending Glide load into dashImage is cleared so a late image cannot land on
     * a reused card; then the model is unset.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (viewType) {
            3 -> {
                val cardHolder = holder as CategoryCardHolder
                val itemView = cardHolder.itemView
                val animator = itemView.animate()
                animator.cancel()
                cardHolder.itemView.onFocusChangeListener = null
                cardHolder.itemView.setOnClickListener(null)
                val requestManager = Glide.with(itemView)
                requestManager.clear(cardHolder.binding.dashImage)
                cardHolder.binding.setModel(null)
                super.onViewRecycled(cardHolder)
            }
            else -> super.onViewRecycled(holder)
        }
    }

    // The click handlers and the live players read the fields under these names (the day pickers' rows
    // through List<*>); a new list is shown at once.
    var items: List<StreamItem> get() = dates as List<StreamItem>; set(value) { dates = value; notifyDataSetChanged() }
    /**
     * selectedPosition and selectedIndex both alias selectedDayPosition, and setting either does
     * not notify, so the caller must refresh the affected rows.
     */
    var selectedPosition: Int get() = selectedDayPosition; set(value) { selectedDayPosition = value }
    /**
     * Exposes whatever the constructor put in dayCallback: the catch-up callback, the catch-up
     * handler, the ItemHandler or the presenter.
     */
    val listener: Any? get() = dayCallback
    var selectedIndex: Int get() = selectedDayPosition; set(value) { selectedDayPosition = value }
    /**
     * Returns the raw dates field, whose type depends on the kind.
     */
    val data: Any? get() = dates

    /** The channel list of the kinds that show channels (3 and 4). */
    fun getList(): List<StreamItem> = dates as List<StreamItem>

    /**
     * Copies the given list into a new ArrayList, as the ArrayList casts in kinds 3 and 4 require,
     * and redraws every row. Later changes to the caller's list do not reach the adapter.
     */
    fun updateList(items: List<StreamItem>) {
        dates = ArrayList(items)
        notifyDataSetChanged()
    }
}
