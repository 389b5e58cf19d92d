package app.ui.movie

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch4.CallbackHolder
import app.listeners.ActionClickListener
import app.model.CategoryWithMovies
import app.playback.UserPrefs
import category.ui.ItemDiffCallback
import category.ui.ItemLongClickListener
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies.AllMoviesActivity

/**
 * The movie categories of MoviesFragment. When [count] is not empty, position 0 becomes a header
 * showing it (the stored number of movies), which opens the grid of all movies; every other row is
 * a category with its movie count, which opens that category's grid (long press: its options).
 * [host] holds the fragment.
 */
class MovieFragmentState(
    val count: String,
    val appManger: UserPrefs,
    val host: CallbackHolder,
) : ListAdapter<CategoryWithMovies, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<CategoryWithMovies>) {

    /** [host], under the name the click dispatcher reads. */
    val navigator: CallbackHolder get() = host

    companion object {
        val diffCallback = ItemDiffCallback(9)
    }

    init {
        // Stable ids from the category id, so rows keep their views across list updates.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).cat.id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int = if (position == 0 && count.isNotEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.item_movie_category_actions else R.layout.item_movie_category
        val root = LayoutInflater.from(parent.context).inflate(layout, parent, false) as ViewGroup
        // The row layouts hold no views of their own: the label is added here.
        val label = TextView(parent.context)
        label.id = View.generateViewId()
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        label.setPadding(padding, padding, padding, padding)
        root.addView(label)
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val root = holder.itemView as ViewGroup
        val label = root.getChildAt(root.childCount - 1) as TextView
        if (getItemViewType(position) == 1) {
            label.text = "${root.resources.getString(R.string.allMovies)} · $count"
            root.setOnClickListener {
                val fragment = host.fragment as MoviesFragment
                fragment.startActivity(Intent(fragment.requireContext(), AllMoviesActivity::class.java))
            }
            root.setOnLongClickListener(null)
            return
        }
        val size = item.movies.size
        label.text = root.resources.getQuantityString(R.plurals.movies_count, size, size).let { "${item.cat.name} · $it" }
        root.setOnClickListener(ActionClickListener(this, 1, item))
        root.setOnLongClickListener(ItemLongClickListener(this, item, 4))
    }
}
