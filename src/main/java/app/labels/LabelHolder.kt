package app.labels

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One option row that is a bare TextView. */
class LabelHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
