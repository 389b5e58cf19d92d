/*
 * Holds a channel card row's title, subtitle, time and duration text views and the card itself.
 * They are looked up once, when the holder is created, so binding code can reuse them without
 * searching the view tree again.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.google.android.material.card.MaterialCardView

class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById(R.id.text_title)
    val subtitleView: TextView = view.findViewById(R.id.text_sub)
    val timeView: TextView = view.findViewById(R.id.text_time)
    val durationView: TextView = view.findViewById(R.id.text_duration)
    val cardView: MaterialCardView = view.findViewById(R.id.card)
}
