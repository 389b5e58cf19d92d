/*
 * Builds the dialog's content in code. onCreate sets a vertical RecyclerView whose inner adapter
 * reads the dialog's entries directly. Each row is the platform's one-line text item and shows the
 * entry's decoded title.
 */
package app.epg

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import com.jalmera.masteriptv.data.models.EpgDataModel

/**
 * A channel's guide as a list in a dialog; a tap on a programme hands it to [callback]
 * (ItemClickListener kind 7).
 */
class EpgRecyclerDialog(
    context: Context,
    val entries: List<EpgDataModel>,
    val callback: (EpgDataModel) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout resource is used; the list itself is the dialog's whole content view.
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = EntryAdapter()
        setContentView(list)
    }

    private class EntryHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The adapter is inner so it can read entries and pass the dialog itself to ItemClickListener.
     */
    private inner class EntryAdapter : RecyclerView.Adapter<EntryHolder>() {
        override fun getItemCount(): Int = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder =
            EntryHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: EntryHolder, position: Int) {
            val entry = entries[position]
            holder.text.text = decode(entry.title)
            // The rows are made focusable so key or D-pad navigation can move through the guide
            // and click an entry.
            holder.text.isFocusable = true
            holder.text.setOnClickListener(ItemClickListener(this@EpgRecyclerDialog, 7, entry))
        }
    }

    // Guide titles arrive Base64-encoded; undecodable values are shown as they are.
    private fun decode(value: String?): String {
        // A null or blank title gives an empty row and never reaches the decoder.
        if (value.isNullOrBlank()) return ""
        return try {
            // Base64.DEFAULT accepts line breaks in the input, and the decoded bytes are read as
            // UTF-8.
            String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            value
        }
    }
}
