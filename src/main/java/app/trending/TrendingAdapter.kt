/*
 * Shows a ranked list of trending movie or series entries in a RecyclerView, in one of two modes
 * set by which constructor is used. The kind field, 0 for TrendingMovieEntry and 1 for
 * TrendingSeriesEntry, decides the casts in every override and which diff callback the list uses.
 * Both modes fill the same data-bound row from the entry's metadata, fall back to the underlying
 * item, and tint the rank and rating icon with accentColor.
 */
package app.trending

import app.adapters.ItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.LiveItem
import app.model.SeriesItem
import com.jalmera.masteriptv.metadata.TrendingMovieEntry
import com.jalmera.masteriptv.metadata.TrendingSeriesEntry
import com.google.android.gms.internal.cast.C2_2
import app.databinding2.TrendingItemBinding
import java.util.Locale

class TrendingAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    @JvmField
    val accentColor: Int
    @JvmField
    val kind: Int
    /**
     * Holds either a LiveItem or a SeriesItem handler depending on the constructor, hence the star
     * projection.
     */
    @JvmField
    val clickHandler: Function1<*, Unit>

    /**
     * Movie mode: kind 0, diffed with the entry-level movie callback.
     */
    constructor(accentColor: Int, clickHandler: (LiveItem) -> Unit) : super(TrendingDiffCallback.movieEntryCallback) {
        this.kind = 0
        this.accentColor = accentColor
        this.clickHandler = clickHandler
        // Set in the constructor, before any observer attaches, since RecyclerView.Adapter refuses
        // to change this flag once it has observers.
        setHasStableIds(true)
    }

    // Series variant; the extra byte only tells this overload apart
    constructor(accentColor: Int, clickHandler: (SeriesItem) -> Unit, marker: Byte) : super(TrendingDiffCallback.seriesEntryCallback) {
        this.kind = 1
        this.accentColor = accentColor
        this.clickHandler = clickHandler
        setHasStableIds(true)
    }

    // Numeric ids are used directly, other ids fall back to their hash code
    override fun getItemId(position: Int): Long {
        return when (kind) {
            // For example, streamId "1234" gives 1234 and "abc" gives its hash code 96354. The
            // cast assumes movie mode holds only TrendingMovieEntry items.
            0 -> (getItem(position) as TrendingMovieEntry).movie.streamId.toLongOrNull()
                ?: (getItem(position) as TrendingMovieEntry).movie.streamId.hashCode().toLong()

            else -> (getItem(position) as TrendingSeriesEntry).series.seriesId.toLongOrNull()
                ?: (getItem(position) as TrendingSeriesEntry).series.seriesId.hashCode().toLong()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                // Both modes inflate the same layout resource; only the holder type differs.
                val binding2: TrendingItemBinding =
                    androidx.databinding.DataBindingUtil.inflate(inflater, 2131624223, parent, false)
                MovieViewHolder(this, binding2)
            }

            else -> {
                val li = LayoutInflater.from(parent.context)
                val liBinding: TrendingItemBinding =
                    androidx.databinding.DataBindingUtil.inflate(li, 2131624223, parent, false)
                SeriesViewHolder(this, liBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val movieHolder = holder as MovieViewHolder
                val entry = getItem(position) as TrendingMovieEntry
                val metadata = entry.metadata
                // Prefer the metadata rating, else the item's own; non-positive ratings are hidden
                var rating: Number? = metadata.rating?.takeIf { it.toDouble() > 0.0 }
                // For example, a metadata rating of 0 is dropped, then a movie rating of "8.46"
                // becomes 8.46 and is shown as 8.5, while "N/A" leaves rating null.
                if (rating == null) {
                    rating = entry.movie.rating.toDoubleOrNull()?.takeIf { it.toDouble() > 0.0 }
                }
                val binding = movieHolder.binding
                // The backdrop view is given backdropUrl, else posterUrl, else the stream icon.
                com.bumptech.glide.e_2.o(
                    binding.imageBackdrop,
                    metadata.backdropUrl ?: metadata.posterUrl ?: entry.movie.streamIcon
                )
                val title = metadata.title
                // A blank title, empty or whitespace only, falls back to the movie name.
                binding.textTitle.text = if (title.isBlank()) entry.movie.name else title
                binding.textRank.text = C2_2.h(position + 1, "#")
                val adapter = movieHolder.adapter
                binding.textRank.setTextColor(adapter.accentColor)
                binding.imageRatingIcon.setColorFilter(adapter.accentColor)
                // Without a positive rating the whole rating row is hidden and its text cleared.
                binding.layoutRating.visibility = if (rating == null) View.GONE else View.VISIBLE
                binding.textRating.text =
                    if (rating != null) String.format(Locale.US, "%.1f", rating.toDouble()) else ""
                // Reuses the title after the blank-title fallback, so accessibility reads what is
                // shown.
                binding.root.contentDescription = binding.textTitle.text
                // A new listener is made on each bind, holding the adapter and this entry.
                binding.root.setOnClickListener(ItemClickListener(adapter, 25, entry))
            }

            else -> {
                // Same steps as the movie branch, with the series cover as the last image fallback
                // and the series name as the title fallback.
                val seriesHolder = holder as SeriesViewHolder
                val entry = getItem(position) as TrendingSeriesEntry
                val metadata = entry.metadata
                // Prefer the metadata rating, else the item's own; non-positive ratings are hidden
                var rating: Number? = metadata.rating?.takeIf { it.toDouble() > 0.0 }
                if (rating == null) {
                    rating = entry.series.rating.toDoubleOrNull()?.takeIf { it.toDouble() > 0.0 }
                }
                val binding = seriesHolder.binding
                com.bumptech.glide.e_2.o(
                    binding.imageBackdrop,
                    metadata.backdropUrl ?: metadata.posterUrl ?: entry.series.cover
                )
                val title = metadata.title
                binding.textTitle.text = if (title.isBlank()) entry.series.name else title
                binding.textRank.text = C2_2.h(position + 1, "#")
                val adapter = seriesHolder.adapter
                binding.textRank.setTextColor(adapter.accentColor)
                binding.imageRatingIcon.setColorFilter(adapter.accentColor)
                binding.layoutRating.visibility = if (rating == null) View.GONE else View.VISIBLE
                binding.textRating.text =
                    if (rating != null) String.format(Locale.US, "%.1f", rating.toDouble()) else ""
                binding.root.contentDescription = binding.textTitle.text
                binding.root.setOnClickListener(ItemClickListener(adapter, 26, entry))
            }
        }
    }

}
