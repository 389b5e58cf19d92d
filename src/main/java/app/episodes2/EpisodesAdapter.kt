/*
 * Binds a list of episodes to rows on the series details screen. Each row shows a title, a
 * duration, the shared genre and cast strings, and a watch-progress bar derived from the saved
 * playback position. It also gets a download control in one of three states taken from the
 * episode's stored progress, and a poster URL chosen through a fallback chain. Item ids come from
 * episode ids, and every bind attaches new click listeners for the row, the download icon and the
 * progress indicator and text. The mutable fields fallbackImage, genres and cast are read at bind
 * time, so a change shows only on rows bound afterwards.
 */
package app.episodes2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.EpisodeItemClickListener
import app.listeners.ActionClickListener
import app.playback.UserPrefs
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.InfoDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.google.android.gms.internal.cast.m_2

/**
 * context is nullable and is used for inflation, strings and colours, while activity is non-null
 * and is read by the click listeners through adapter.activity.
 */
class EpisodesAdapter(
    val episodes: ArrayList<EpisodesDataModel>,
    private val context: SeriesDetailsActivity?,
    val activity: SeriesDetailsActivity,
    private val appManger: UserPrefs
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stable ids come from episode ids in getItemId, so every episode id in the list must be
     * distinct for RecyclerView to match rows.
     */
    init {
        // Enable stable IDs
        setHasStableIds(true)
    }

    /**
     * This is the last link of the poster URL chain and the URL retried when poster lookup throws;
     * it stays empty until the owner sets it.
     */
    var fallbackImage: String = ""

    /**
     * These are shared by every row: each bind shows the same genres, prefixed by " || ", and the
     * same cast.
     */
    var genres: String = ""
    var cast: String = ""

    override fun getItemCount(): Int = episodes.size

    // Episode ID as the stable ID
    override fun getItemId(position: Int): Long = episodes[position].id.toLong()

    /**
     * The row is inflated against parent with attachToRoot false because RecyclerView attaches
     * rows itself. Every view is found once here, so binds reuse the holder's fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1. Inflate the episode row
        val view = LayoutInflater.from(context).inflate(R.layout.item_episode2, parent, false)

        // 2. Map ViewHolder Fields
        return EpisodeViewHolder(view).apply {
            posterImage = view.findViewById(R.id.episodePoster)
            titleText = view.findViewById(R.id.title)
            durationText = view.findViewById(R.id.duration)
            genreText = view.findViewById(R.id.genre)
            castText = view.findViewById(R.id.cast)
            downloadIcon = view.findViewById(R.id.episodeDownload)
            progressIndicator = view.findViewById(R.id.progressIndicator)
            progressText = view.findViewById(R.id.progressText)
            card = view.findViewById(R.id.ItemCard)
            progressBar = view.findViewById(R.id.progress)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EpisodeViewHolder.
        val holder = viewHolder as EpisodeViewHolder
        val episode = episodes[position]

        // 1. Setup Image
        val imgPoster = holder.posterImage

        holder.titleText.text = episode.title

        // Set icon color
        val mColor = m_2.w(appManger)

        holder.downloadIcon.setColorFilter(mColor)

        // Duration
        val info = episode._info
        // Uses the typed info's duration or a String "duration" map entry. Failing those, it uses
        // metadataDurationMinutes converted with toInt() plus a space and the minutes label, e.g.
        // 45 shows "45 " and the label. With nothing set the text is empty.
        val duration = when (info) {
            is InfoDataModel -> info.duration
            is Map<*, *> -> info["duration"] as? String
            else -> null
        } ?: episode.metadataDurationMinutes?.toInt()?.toString()?.plus(" " + (context?.getString(R.string.LiveTV_minutes) ?: "")) ?: ""
        holder.durationText.text = duration

        // Metadata
        holder.genreText.text = " || " + genres
        holder.castText.text = cast

        // Saved watch progress of this episode
        val (saved, durationMs) = appManger.getEpisodeProgress(episode.id.toString())

        val savedEpProgress = saved
        // The percent is saved*100/duration truncated to Int, e.g. 1,800,000 ms saved of 3,600,000
        // ms gives 50. A duration of zero or less gives 0, which hides the bar.
        val totalDurationMs = durationMs

        // Calculate Percent
        val percent = if (totalDurationMs > 0) ((savedEpProgress * 100) / totalDurationMs).toInt() else 0

        // Watch progress bar, shown only once playback has started
        holder.progressBar.visibility = if (percent > 0) View.VISIBLE else View.GONE
        // The value is set even while the bar is hidden, so a recycled row does not keep an
        // earlier episode's value.
        holder.progressBar.progress = percent

        // Card stroke color (alpha 50)
        if (context != null) {
            // Applies the primary app colour at alpha 50 of 255; the step is skipped when context
            // is null.
            val colorInt = ContextCompat.getColor(context, R.color.appColor_prime)
            val strokeColor = ColorStateList.valueOf(colorInt).withAlpha(50)
            holder.card.setStrokeColor(strokeColor)
        }

        // --- Download state ---
        // 1. Download progress stored on the episode
        val currentProgress = episode.progress?.toIntOrNull() ?: -1

        // 2. Check if download is in progress (0 to 99)
        val isDownloading = currentProgress in 0..99

        // Check if download is complete (100 or marked true)
        val isDownloadedComplete = currentProgress == 100 || episode.isDownload == true

        // Completion takes priority: isDownload == true shows the done icon even if progress reads
        // 0..99. A null or non-numeric progress becomes -1 and lands in the idle branch, as do
        // values below 0 or above 100.
        if (isDownloadedComplete) {
            // State: Completed
            holder.downloadIcon.visibility = View.VISIBLE
            holder.downloadIcon.setImageResource(R.drawable.ic_downloaded)
            holder.progressIndicator.visibility = View.GONE
            holder.progressText.visibility = View.GONE
        } else if (isDownloading) {
            // State: Downloading (Shows progress bar)
            holder.downloadIcon.visibility = View.GONE
            holder.progressIndicator.visibility = View.VISIBLE
            holder.progressText.visibility = View.VISIBLE

            // For example, a stored progress of "37" sets the indicator to 37 and the label to
            // "37%".
            holder.progressIndicator.progress = currentProgress
            holder.progressText.text = "$currentProgress%"
        } else {
            // State: Not Started / Idle
            val isAllowDownload = appManger.prefs.getBoolean("allowDownload", true)
            // In the idle state the icon shows only when the allowDownload preference is true,
            // which is the default when it is unset.
            holder.downloadIcon.visibility = if (isAllowDownload) View.VISIBLE else View.GONE
            holder.downloadIcon.setImageResource(R.drawable.ic_download)
            holder.progressIndicator.visibility = View.GONE
            holder.progressText.visibility = View.GONE
        }

        // --- IMAGE LOADING ---
        try {
            // When isReview() is true, no poster request is made and the image view is left as it
            // is.
            if (!appManger.isReview()) {
                val info = episode._info
                val infoCover = when (info) {
                    is InfoDataModel -> info.movieImage
                    is Map<*, *> -> info["movie_image"] as? String
                    else -> null
                }

                // Fallback chain: metadata image -> info image -> adapter fallback image
                val metadata = episode.metadataImage
                // Order is metadataImage, then the info image, then fallbackImage. For example,
                // with no metadata and a map info holding "movie_image", the map value is used.
                val url = (metadata ?: infoCover) ?: fallbackImage
                e_2.o(imgPoster, url)
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the first e_2.o call leads to one more e_2.o call
            // with fallbackImage. An exception from this call is not caught.
            e_2.o(imgPoster, fallbackImage)
        }

        // --- LISTENERS ---
        holder.itemView.setOnClickListener(EpisodeItemClickListener(this, episode, position))
        // Listeners are rebuilt on every bind so the episode and position they capture match the
        // row now shown.
        holder.downloadIcon.setOnClickListener(EpisodeClickListener(holder, this, episode, position))

        // Shared listener for the progress indicator and its text
        val actionListener = ActionClickListener(this, 24, episode)
        // One ActionClickListener, built with 24 and the episode, serves both the indicator and
        // its text, so a tap on either one triggers the same handler.
        holder.progressIndicator.setOnClickListener(actionListener)
        holder.progressText.setOnClickListener(actionListener)
    }
}
