/*
 * Shows movies or series as poster cards, and the constructor used decides which. Each constructor
 * fixes the diff callback, the click kind and the listener, then submits the first list. Binding
 * loads the poster image with e_2.o, sets the name and gives the card a fresh ItemClickListener
 * built from this adapter, the kind and the item.
 */
package app.metadata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.home.MovieClickListener
import app.model.LiveItem
import app.model.SeriesItem
import app.trending.ResultCallback
import app.trending.TrendingDiffCallback
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R

/**
 * The phone home's rows: a card shows the poster and the name. A movie card's click goes to
 * [listener] as a [MovieClickListener] (kind 23 of the shared item listener), a series card's as a
 * [ResultCallback] (kind 24).
 */
class MetadataAdapter : ListAdapter<Any, MetadataAdapter.PosterHolder> {
    /**
     * Typed as Any because it holds one of two listener types; the kind field says which one.
     */
    val listener: Any
    private val kind: Int

    /**
     * Later lists passed to submitList are diffed with the callback chosen here.
     */
    constructor(items: MutableList<Any>, listener: MovieClickListener) : super(TrendingDiffCallback.movieItemCallback) {
        this.kind = 23
        this.listener = listener
        submitList(items)
    }

    constructor(items: MutableList<Any>, listener: ResultCallback) : super(TrendingDiffCallback.seriesItemCallback) {
        this.kind = 24
        this.listener = listener
        submitList(items)
    }

    /**
     * Looks up the two views once for each holder, so the card layout must contain both ids.
     */
    class PosterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.poster_image)
        val title: TextView = view.findViewById(R.id.title_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterHolder =
        PosterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_poster, parent, false))

    override fun onBindViewHolder(holder: PosterHolder, position: Int) {
        val item = getItem(position)
        // A row must be either a SeriesItem or a LiveItem; any other type fails the cast below.
        if (item is SeriesItem) {
            e_2.o(holder.poster, item.cover)
            holder.title.text = item.name
        } else {
            item as LiveItem
            e_2.o(holder.poster, item.streamIcon)
            holder.title.text = item.name
        }
        // The listener is set again on every bind, so a recycled card reports its current item. In
        // a movie adapter, for example, it carries kind 23.
        holder.itemView.setOnClickListener(ItemClickListener(this, kind, item))
    }
}
