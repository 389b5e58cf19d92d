/*
 * Shows a list of playlist categories, marks one as selected and reports the choice back through
 * the DialogOptions listener's activity. The adapter keeps the full list in allItems and the rows
 * it currently shows in items. ListFilter in mode 0 replaces items and sets showingAll. A tap
 * stores the row's position as selectedPosition and rebinds every row. It then looks up the
 * category in allItems, so the activity receives an index into the unfiltered list. Tablets and
 * phones use different title and indicator views inside the same row layout.
 */
package ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import compat.ContextColors
import androidx.recyclerview.widget.RecyclerView
import app.model.Category
import app.ui.DialogOptions
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity
import device.DeviceUtils

class FilterPlaylistAdapter(
    val activity: FilterPlaylistActivity,
    val allItems: ArrayList<Category>,
    val listener: DialogOptions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True while the last filter ran with an empty query; onBindViewHolder only moves focus to the
     * selected row in that state.
     */
    var showingAll = true
    /**
     * Set once the selected row has asked for focus, so later rebinds never pull focus again.
     */
    var focusRequested = false
    var items: List<Category> = allItems
    val isTablet: Boolean = DeviceUtils.isTablet(activity)
    /**
     * Index into items, not allItems; -1 means nothing is selected. ListFilter moves it back into
     * range when a new result list is shorter.
     */
    var selectedPosition = -1
    var filter: ListFilter? = null

    fun selectItem(position: Int, categoryId: String) {
        this.selectedPosition = position
        notifyDataSetChanged()

        // The search goes by id because position refers to the filtered list. Example: with
        // allItems [A, B, C] filtered to [C], tapping position 0 finds C at index 2. If no id
        // matches, -1 is passed on to selectCategory.
        var originalIndex = -1
        var index = 0
        while (true) {
            if (index >= allItems.size) break
            if (categoryId == allItems[index].id) {
                originalIndex = index
                break
            }
            index++
        }
        
        listener.activity.selectCategory(originalIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = 2131624197
        val view = LayoutInflater.from(parent.context).inflate(binding, parent, false)
        return AllMoviesLandCarBinding(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as AllMoviesLandCarBinding
        val category = items[position]
        
        // Only one title is visible for a given device type, but both get the same text and
        // colour, so either one can be the shown one.
        val visibilityFlag = if (isTablet) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder1.tabletTitle.visibility = visibilityFlag
        val visibilityFlag1 = if (isTablet) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder1.phoneTitle.visibility = visibilityFlag1
        holder1.tabletTitle.text = category.name
        holder1.phoneTitle.text = category.name

        val isSelected = selectedPosition == position
        val selectedColor = ContextColors.getColor(activity, 2131099746)
        val defaultColor = ContextColors.getColor(activity, 2131100654)
        holder1.phoneTitle.setTextColor(if (isSelected) selectedColor else defaultColor)
        holder1.tabletTitle.setTextColor(if (isSelected) selectedColor else defaultColor)

        if (isSelected) {
            if (isTablet) {
                // Focus moves only while the whole list is shown, and not while an EditText holds
                // focus, so a user typing a query keeps the cursor in the search field.
                if (showingAll && !focusRequested) {
                    focusRequested = true
                    if (holder1.itemView.rootView.findFocus() !is EditText) {
                        holder1.tabletTitle.requestFocus()
                    }
                }
                holder1.phoneIndicator.visibility = View.GONE
                holder1.tabletIndicator.visibility = View.VISIBLE
            } else {
                holder1.phoneIndicator.visibility = View.VISIBLE
                holder1.tabletIndicator.visibility = View.GONE
            }
        } else {
            holder1.phoneIndicator.visibility = View.GONE
            holder1.tabletIndicator.visibility = View.GONE
        }

        // Each listener captures this bind's position and category; selectItem calls
        // notifyDataSetChanged, which rebinds the rows so that these captures are refreshed.
        holder1.tabletTitle.setOnClickListener {
            selectItem(position, category.id)
        }
        holder1.phoneTitle.setOnClickListener {
            selectItem(position, category.id)
        }
    }
}
