package live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.adapters.SectionAdapter
import com.jalmera.masteriptv.R

/** A day of the catch-up guide's day strip (the live screens' kind of the day list). */
class DayHolder(adapter: SectionAdapter, view: View) : RecyclerView.ViewHolder(view) {

    val label: TextView = itemView.findViewById(R.id.textView)

    init {
        // Kind 8: the tapped day becomes the adapter's selection and goes to its day handler.
        view.setOnClickListener(ItemClickListener(this, 8, adapter))
    }
}
