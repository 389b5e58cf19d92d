package app.ui.series

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One row of [EpisodeListAdapter]; its views are looked up once when the row is created. */
class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var imageView: ImageView
    lateinit var titleText: TextView
    lateinit var numberText: TextView
    lateinit var rootLayout: View
}
