package ui.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R

/**
 * A category row of the playlist filter: one title and selection marker for phones and one for
 * tablets, only one pair of them shown.
 */
class AllMoviesLandCarBinding(view: View) : RecyclerView.ViewHolder(view) {
    val phoneTitle: TextView = view.findViewById(R.id.phoneTitle)
    val tabletTitle: TextView = view.findViewById(R.id.tabletTitle)
    val phoneIndicator: View = view.findViewById(R.id.phoneIndicator)
    val tabletIndicator: View = view.findViewById(R.id.tabletIndicator)
}
