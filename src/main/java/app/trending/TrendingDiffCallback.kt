/*
 * Tells DiffUtil which list rows stand for the same item and whether they need rebinding, in four
 * modes set by kind: 0 for LiveItem, 1 for SeriesItem, 2 for TrendingMovieEntry, and any other
 * value for TrendingSeriesEntry. areItemsTheSame matches rows by stream or series id, and
 * areContentsTheSame is then consulted for the matched pairs. The companion holds one shared
 * instance per mode.
 */
package app.trending

import com.jalmera.masteriptv.metadata.TrendingMovieEntry
import com.jalmera.masteriptv.metadata.TrendingSeriesEntry
import app.model.LiveItem
import app.model.SeriesItem

// The diff compares the favourite and watched flags under these names.
private val LiveItem.isFav get() = fav
private val LiveItem.isWatched get() = watched
private val SeriesItem.isFav get() = fav
private val SeriesItem.isWatched get() = watched

class TrendingDiffCallback(@JvmField val kind: Int) : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
    // Compares the displayed fields of two items
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> {
                oldItem as LiveItem
                newItem as LiveItem
                // Only these five fields count; differences in any other field do not cause a
                // rebind.
                oldItem.name == newItem.name && oldItem.streamIcon == newItem.streamIcon && oldItem.rating == newItem.rating && oldItem.isFav == newItem.isFav && oldItem.isWatched == newItem.isWatched
            }
            1 -> {
                oldItem as SeriesItem
                newItem as SeriesItem
                oldItem.name == newItem.name && oldItem.cover == newItem.cover && oldItem.rating == newItem.rating && oldItem.isFav == newItem.isFav && oldItem.isWatched == newItem.isWatched
            }
            // Entry modes rely on the entry type's equals rather than on a field list.
            2 -> oldItem as TrendingMovieEntry == (newItem as TrendingMovieEntry)
            else -> oldItem as TrendingSeriesEntry == (newItem as TrendingSeriesEntry)
        }
    }

    // Compares the ids of two items
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            // Rows whose ids differ are treated as a removal plus an insertion rather than a
            // change.
            0 -> (oldItem as LiveItem).streamId == (newItem as LiveItem).streamId
            1 -> (oldItem as SeriesItem).seriesId == (newItem as SeriesItem).seriesId
            2 -> (oldItem as TrendingMovieEntry).movie.streamId == (newItem as TrendingMovieEntry).movie.streamId
            else -> (oldItem as TrendingSeriesEntry).series.seriesId == (newItem as TrendingSeriesEntry).series.seriesId
        }
    }

    /**
     * TrendingAdapter uses the two entry instances; the item instances compare LiveItem and
     * SeriesItem.
     */
    companion object {
        @JvmField
        public final val movieItemCallback: TrendingDiffCallback = TrendingDiffCallback(0)
        @JvmField
        public final val seriesItemCallback: TrendingDiffCallback = TrendingDiffCallback(1)
        @JvmField
        public final val movieEntryCallback: TrendingDiffCallback = TrendingDiffCallback(2)
        @JvmField
        public final val seriesEntryCallback: TrendingDiffCallback = TrendingDiffCallback(3)
    }
}
