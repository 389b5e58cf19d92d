/*
 * Shows stream items as numbered episode rows, tinting the selected row white and the rest grey.
 * Each bind attaches a new click listener that carries the row position. A click updates
 * selectedPosition and rebinds every row, which is how the highlight moves.
 */
package app.ui.series

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.cast.m_2
import app.dispatch5.MultiTypeHandler
import app.model.StreamItem
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R

class EpisodeListAdapter(@JvmField val context: Context, @JvmField val items: List<StreamItem>, @JvmField val controller: MultiTypeHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Computed once at construction; when true, the selected row also requests focus as it is
         * bound.
         */
        @JvmField
        val isTelevision: Boolean

    /**
     * Starting at 0 means the first row is shown as selected before any click.
     */
    @JvmField
    var selectedPosition = 0


    init {
        isTelevision = m_2.C(context)
    }

    /**
     * The four child views are looked up once here and cached on the holder, so binding needs no
     * lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episode_main, parent, false)
        val mHolder = EpisodeViewHolder(view)
        mHolder.imageView = view.findViewById(R.id.img_episode)
        mHolder.titleText = view.findViewById(R.id.txt_episode_title)
        mHolder.numberText = view.findViewById(R.id.txt_episode_number)
        mHolder.rootLayout = view.findViewById(R.id.layout_episode_item)
        return mHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = holder as EpisodeViewHolder
        try {
            // An empty or null streamIcon passes the literal "null". Failures while loading the
            // image are swallowed.
            e_2.o(data.imageView, if (!items[position].streamIcon.isNullOrEmpty()) items[position].streamIcon.toString() else "null")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The loop leaves x equal to position + 1, so position 0 shows "1" and position 4 shows
        // "5".
        var x = 0
        for (i in 1..(position + 1)) {
            x++
        }
        val epNumText = "$x"
        data.numberText.text = epNumText
        data.titleText.text = items[position].name
        // A listener is created on every bind, so it always carries the position of the current
        // binding.
        val itemClick = EpisodeClickListener(this, position, data)
        data.rootLayout.setOnClickListener(itemClick)
        // A negative selectedPosition greys out every row.
        if (selectedPosition > -1) {
            if (selectedPosition == position) {
                if (isTelevision) {
                    data.rootLayout.requestFocus()
                }
                data.numberText.setTextColor(ContextCompat.getColor(context, R.color.white))
                data.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                data.numberText.setTextColor(ContextCompat.getColor(context, R.color.grey3))
                data.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey3))
            }
        } else {
            data.numberText.setTextColor(ContextCompat.getColor(context, R.color.grey3))
            data.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey3))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
