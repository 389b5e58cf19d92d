/*
 * RecyclerView view holder that keeps its ContentAdapter callback and finds the track name text
 * view once, when it is constructed.
 */
package app.player.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ContentAdapter
import com.jalmera.masteriptv.R

class TrackViewHolder(
    val callback: ContentAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val titleView: TextView

    /** [callback] under the name ContentAdapter reads. */
    val adapter: ContentAdapter get() = callback

    init {
        this.titleView = view.findViewById<TextView>(R.id.track_name)
    }
}
