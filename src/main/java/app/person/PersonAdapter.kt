/*
 * Builds each row item in code, with no layout file: a vertical LinearLayout holding a picture, a
 * name and a role line, all sized from the screen density. The private kind is fixed by whichever
 * constructor runs. At bind time it decides how an item is cast, which fields fill the views and
 * which listener a tap reaches, so every item must be of the type its kind expects. The movie and
 * series constructors submit their items at once; the people constructor leaves the list to a
 * later submitList. DIFF compares items of any of the three types.
 */
package app.person

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.MovieClickListener
import app.model.LiveItem
import app.model.SeriesItem
import app.trending.ResultCallback
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.metadata.MetadataPerson

/**
 * A horizontal row of pictures with a name under each. The details screens show their cast and
 * crew with it (photo, name, role; a tap hands the person on), the phone home its rows of movies
 * and of series (poster and name; a tap goes to the home's listener). The constructor used picks
 * the kind of row.
 */
class PersonAdapter private constructor(
    private val kind: Int,
    private val onPersonClick: ((Any?) -> Unit)?,
    private val movieListener: MovieClickListener?,
    private val seriesListener: ResultCallback?
) : ListAdapter<Any, PersonAdapter.PersonHolder>(DIFF) {

    /** Cast and crew: the items are MetadataPerson. */
    constructor(onPersonClick: (Any?) -> Unit) : this(KIND_PEOPLE, onPersonClick, null, null)

    /** Movies: the items are LiveItem. */
    constructor(items: MutableList<Any>, listener: MovieClickListener) : this(KIND_MOVIES, null, listener, null) {
        // The list is handed over as the adapter is built, so a movie or series row shows its
        // items without a separate submit.
        submitList(items)
    }

    /** Series: the items are SeriesItem. */
    constructor(items: MutableList<Any>, listener: ResultCallback) : this(KIND_SERIES, null, null, listener) {
        submitList(items)
    }

    class PersonHolder(view: LinearLayout, val image: ImageView, val name: TextView, val role: TextView) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonHolder {
        val density = parent.resources.displayMetrics.density
        val width = (96 * density).toInt()
        val image = ImageView(parent.context).apply {
            // Cast photos are shorter than posters: at density 2 a person's picture is 192 by 256
            // pixels, a movie or series poster 192 by 288.
            layoutParams = LinearLayout.LayoutParams(width, ((if (kind == KIND_PEOPLE) 128 else 144) * density).toInt())
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val name = TextView(parent.context).apply { maxLines = 2; gravity = Gravity.CENTER_HORIZONTAL }
        val role = TextView(parent.context).apply { maxLines = 1; alpha = 0.7f; gravity = Gravity.CENTER_HORIZONTAL }
        val item = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // Focusable so a D-pad can move along the row from item to item.
            isFocusable = true
            layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // An 8dp gap after each item; the last item keeps its gap too.
                marginEnd = (8 * density).toInt()
            }
            addView(image)
            addView(name)
            addView(role)
        }
        return PersonHolder(item, image, name, role)
    }

    override fun onBindViewHolder(holder: PersonHolder, position: Int) {
        val item = getItem(position)
        // Holders are reused, so the previous item's picture is cleared first. Otherwise it would
        // stay visible when the new item has no picture or until the new one loads.
        holder.image.setImageDrawable(null)
        val picture: String?
        val subtitle: String?
        when (kind) {
            KIND_PEOPLE -> {
                val person = item as MetadataPerson
                holder.name.text = person.name
                picture = person.imageUrl
                subtitle = person.role
                // The listener is set again on every bind, so a reused holder always reports the
                // item it shows now.
                holder.itemView.setOnClickListener { onPersonClick?.invoke(person) }
            }
            KIND_MOVIES -> {
                val movie = item as LiveItem
                holder.name.text = movie.name
                picture = movie.streamIcon
                subtitle = null
                holder.itemView.setOnClickListener { movieListener?.onMovieClick(movie) }
            }
            else -> {
                val series = item as SeriesItem
                holder.name.text = series.name
                picture = series.cover
                subtitle = null
                holder.itemView.setOnClickListener { seriesListener?.onSeriesClick(series) }
            }
        }
        // Movie and series rows pass a null subtitle, so their role line is always hidden. A
        // person with a blank role is hidden the same way.
        holder.role.text = subtitle.orEmpty()
        holder.role.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        // An image load is started only for a non-blank address; otherwise the picture stays
        // cleared.
        picture?.takeIf { it.isNotBlank() }?.let { e_2.o(holder.image, it) }
    }

    companion object {
        private const val KIND_PEOPLE = 0
        private const val KIND_MOVIES = 1
        private const val KIND_SERIES = 2

        /**
         * Items of different types are never the same unless equals says so, which lets one DIFF
         * serve all three kinds.
         */
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
                // A person is matched by id and role together, so someone credited in two roles
                // counts as two separate items.
                oldItem is MetadataPerson && newItem is MetadataPerson -> oldItem.id == newItem.id && oldItem.role == newItem.role
                oldItem is LiveItem && newItem is LiveItem -> oldItem.streamId == newItem.streamId
                oldItem is SeriesItem && newItem is SeriesItem -> oldItem.seriesId == newItem.seriesId
                else -> oldItem == newItem
            }

            // The items are compared with equals although their type is only Any; this line
            // silences the lint check that warns about it.
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
