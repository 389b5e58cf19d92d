/*
 * Lists hidden categories as one-line text rows and reports a tap to CategoryClickHandler as the
 * category plus a section code. Every submitted item must be a Category, because both the diff
 * callback and the binder cast to it without checks.
 */
package categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.Category
import app.playback.UserPrefs
import hidden.CategoryClickHandler

/**
 * The hidden categories of one section. The constructor chosen sets the section handed to the
 * click handler: movies (count, prefs, handler), series (trailing Char), live (trailing Byte).
 * count is the section's stored total.
 */
class CategoryAdapter private constructor(
    val count: String,
    val appManger: UserPrefs,
    val handler: CategoryClickHandler,
    val mode: Int,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    constructor(count: String, appManger: UserPrefs, handler: CategoryClickHandler) : this(count, appManger, handler, 0)

    /**
     * The trailing Char or Byte value is never read; only the overload it selects matters. For
     * example, passing any Char yields mode 1.
     */
    constructor(count: String, appManger: UserPrefs, handler: CategoryClickHandler, series: Char) : this(count, appManger, handler, 1)

    constructor(count: String, appManger: UserPrefs, handler: CategoryClickHandler, live: Byte) : this(count, appManger, handler, 2)

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Identity is the id and content is the name alone, so a renamed category rebinds its
            // row, while other field changes do not.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                (oldItem as Category).id == (newItem as Category).id

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                (oldItem as Category).name == (newItem as Category).name
        }
    }

    /**
     * The root of simple_list_item_1 is a TextView, which is why the cast and Holder(title) hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position) as Category
        val title = (holder as Holder).title
        title.text = category.name
        // Focusable so the D-pad can land on the row.
        title.isFocusable = true
        // The listener is replaced on each bind, so a recycled row reports the category it now
        // shows, together with this adapter's mode.
        title.setOnClickListener(View.OnClickListener { handler.onCategoryClick(category, mode) })
    }
}
