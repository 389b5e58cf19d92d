package app.postergrid

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R

/**
 * A poster cell of the playlist filter grid: its container, the poster image, the title and an
 * overlay.
 */
class PosterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: View = view.findViewById(R.id.posterContainer)
    val poster: ImageView = view.findViewById(R.id.posterImage)
    val title: TextView = view.findViewById(R.id.posterTitle)
    val overlay: View = view.findViewById(R.id.posterOverlay)
}
