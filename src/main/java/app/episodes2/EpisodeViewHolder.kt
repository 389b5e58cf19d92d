/*
 * Holds the views of one episode row as lateinit fields that EpisodesAdapter fills after
 * construction, so the holder does no view lookups of its own.
 */
package app.episodes2

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** One episode row (layout item_episode2); EpisodesAdapter looks its views up once. */
class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Reading any of these fields before EpisodesAdapter assigns it throws
     * UninitializedPropertyAccessException, so every field must be set before the first bind.
     */
    lateinit var posterImage: ImageView
    lateinit var titleText: TextView
    lateinit var durationText: TextView
    lateinit var genreText: TextView
    lateinit var castText: TextView
    lateinit var downloadIcon: ImageView
    lateinit var progressIndicator: CircularProgressIndicator
    lateinit var progressText: TextView
    lateinit var card: MaterialCardView
    lateinit var progressBar: ProgressBar
}
