package sections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SectionAdapter
import com.jalmera.masteriptv.R

/** A row of the TV programme guide: the channel's name and its programmes side by side. */
class SectionRowHolder(val parentAdapter: SectionAdapter, val view: View) : RecyclerView.ViewHolder(view) {

    val title: TextView = view.findViewById(R.id.section_title)
    val recyclerView: RecyclerView = view.findViewById(R.id.section_programmes)
    val adapter = ProgrammeAdapter(this)
}
