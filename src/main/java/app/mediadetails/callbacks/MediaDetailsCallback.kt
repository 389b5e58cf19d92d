/*
 * Applies asynchronous results to the MediaDetailsActivity screen, and the constructor's field
 * code chooses which kind of result invoke expects. Boolean results set the favourite button icon
 * in one of two ways. Either they set it directly, or they first update the home adapter's hidden
 * flags for the item parsed from the intent's "movie" or "series" extra and then run a
 * MediaDetailsImageRunnable on the UI thread. Details responses are stored on the activity, hide
 * the progress bar and fill the text views and images. Each branch casts obj without checking it,
 * so callers must pair the field with a matching result type.
 */
package app.mediadetails.callbacks

import android.view.View
import app.model.LiveItem
import app.model.SeriesItem
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.screens.tv.ui.mediaDetails.MediaDetailsActivity
import com.google.gson.Gson

/**
 * One instance handles one kind of result and is handed to the home adapter's loaders as a plain
 * function value.
 */
class MediaDetailsCallback(
    private val activity: MediaDetailsActivity,
    private val field: Int
) : (Any?) -> Unit {
    
    /**
     * These are the field codes that select a branch in invoke. Any other value falls to the else
     * branch, which behaves like IS_FAVORITE.
     */
    companion object {
        const val IS_FAVORITE = 0
        const val IS_FAVORITE_UPDATE = 1
        const val IS_WATCHLISTED = 2
        const val MOVIE_DETAILS = 3
        const val SERIES_DETAILS = 4
    }
    
    override fun invoke(obj: Any?) {
        when (field) {
            IS_FAVORITE -> {
                // A null or non-Boolean obj makes this cast throw.
                val fav = obj as Boolean
                // True shows the filled icon and false shows the outline.
                val favIcon = if (fav) R.drawable.content_saved_filled else R.drawable.content_saved_outline
                activity.binding.favBtn.setImageResource(favIcon)
            }
            IS_FAVORITE_UPDATE -> {
                val fav = obj as Boolean
                // A false result marks the channel parsed from the "movie" extra as hidden and
                // runs the LIVE_FALSE icon; true unhides it and runs LIVE_TRUE. The extra is
                // parsed again by Gson on every call.
                if (!fav) {
                    activity.homeAdapter.setChannelHidden(
                        Gson().fromJson(activity.intent.getStringExtra("movie"), LiveItem::class.java), true
                    )
                    // runOnUiThread runs the runnable at once when already on the UI thread and
                    // otherwise posts it.
                    activity.runOnUiThread(MediaDetailsImageRunnable(activity, MediaDetailsImageRunnable.LIVE_FALSE))
                } else {
                    activity.homeAdapter.setChannelHidden(
                        Gson().fromJson(activity.intent.getStringExtra("movie"), LiveItem::class.java), false
                    )
                    activity.runOnUiThread(MediaDetailsImageRunnable(activity, MediaDetailsImageRunnable.LIVE_TRUE))
                }
            }
            IS_WATCHLISTED -> {
                val watchlisted = obj as Boolean
                // This mirrors the favourite branch for series, using the "series" extra and the
                // SERIES_FALSE and SERIES_TRUE codes.
                if (!watchlisted) {
                    activity.homeAdapter.setSeriesHidden(
                        Gson().fromJson(activity.intent.getStringExtra("series"), SeriesItem::class.java), true
                    )
                    activity.runOnUiThread(MediaDetailsImageRunnable(activity, MediaDetailsImageRunnable.SERIES_FALSE))
                } else {
                    activity.homeAdapter.setSeriesHidden(
                        Gson().fromJson(activity.intent.getStringExtra("series"), SeriesItem::class.java), false
                    )
                    activity.runOnUiThread(MediaDetailsImageRunnable(activity, MediaDetailsImageRunnable.SERIES_TRUE))
                }
            }
            MOVIE_DETAILS -> {
                // The nullable cast lets a null response overwrite the stored details, and the
                // progress bar is hidden even in that case.
                activity.movieDetails = obj as MovieDetailsResponse?
                if (activity.binding.finalProgressBar.visibility == View.VISIBLE) {
                    activity.binding.finalProgressBar.visibility = View.GONE
                }
                // The background prefers the first non-blank backdrop entry and falls back to
                // movie_image. For example, backdrop ["", "b.jpg"] picks "b.jpg", and an empty or
                // all-blank list picks movie_image.
                obj?.let { response ->
                    val posterUrl = response.info?.backdrop_path?.firstOrNull { !it.isNullOrBlank() }
                        ?: response.info?.movie_image
                    activity.loadBackground(posterUrl)
                    activity.binding.titleText.text = response.movie_data?.name
                    // e_2.o is called only when movie_image is non-null.
                    response.info?.movie_image?.let { e_2.o(activity.binding.selectedItemImage, it) }
                    activity.binding.plotText.text = response.info?.plot
                    activity.binding.releaseDateText.text = response.info?.releasedate
                    activity.binding.durationText.text = response.info?.duration
                    activity.binding.genreText.text = response.info?.genre
                }
            }
            SERIES_DETAILS -> {
                // As with movies, the stored details and progress bar are updated before the null
                // check on obj.
                activity.seriesDetails = obj as SeriesDetailsResponse?
                if (activity.binding.finalProgressBar.visibility == View.VISIBLE) {
                    activity.binding.finalProgressBar.visibility = View.GONE
                }
                // Nothing is filled when info is null. The cover is used when the setting asks for
                // it or when there is no backdrop list; otherwise the first non-blank backdrop is
                // used, falling back to the cover, so backdrop [" "] gives the cover.
                obj?.let { response ->
                    response.info?.let { info ->
                        val poster = if (activity.settings.useCoverAsBackground() || info.backdrop_path == null) {
                            info.cover
                        } else {
                            (info.backdrop_path?.firstOrNull { !it.isNullOrBlank() } ?: info.cover)
                        }
                        activity.loadBackground(poster)
                        info.cover?.let {
                            e_2.o(activity.binding.selectedItemImage, it)
                        }

                        // Null fields are written as empty strings, which clears any text left
                        // from an earlier item.
                        activity.binding.titleText.text = info.name ?: ""
                        activity.binding.plotText.text = info.plot ?: ""
                        // For series, the release-date view shows the episode count of all seasons. For example,
                        // 12 episodes gives "12 " plus the episodes string. The duration view
                        // shows the release date.
                        activity.binding.releaseDateText.text = response.episodes.values.sumOf { it.size }.toString() + " " + activity.resources.getString(R.string.episodes)
                        activity.binding.durationText.text = info.releaseDate ?: ""
                        activity.binding.genreText.text = info.genre ?: ""
                    }
                }
            }
            else -> {
                // Unknown field codes are handled as a favourite-state Boolean, exactly like
                // IS_FAVORITE.
                val fav = obj as Boolean
                val favIcon = if (fav) R.drawable.content_saved_filled else R.drawable.content_saved_outline
                activity.binding.favBtn.setImageResource(favIcon)
            }
        }
        return Unit
    }
}
