/*
 * Holds one text row of a SectionAdapter and sends its clicks to the shared listener as kind 0,
 * which selects and reports the row.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R

class TextViewHolder(adapter: SectionAdapter, view: View) : RecyclerView.ViewHolder(view) {

    val label: TextView = itemView.findViewById(R.id.textView)

    init {
        view.setOnClickListener(ItemClickListener(this, 0, adapter))
    }
}
