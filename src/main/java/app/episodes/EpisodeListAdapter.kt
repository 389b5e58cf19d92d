/*
 * Binds a list of episode labels as selectable, focusable rows. On the first bind an unset
 * selection falls back to the first label. Each row then gets a fixed highlight background when it
 * is the selected label and not focused, or otherwise a state-list background whose focused state
 * is tinted with the value from m_2.w. Focus changes go to a FocusStateListener, and clicks go to
 * an ItemClickListener that carries the label.
 */
package app.episodes

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.databinding2.ItemHeaderBinding
import app.mediadetails.callbacks.EpisodeStateCallback
import app.playback.UserPrefs
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class EpisodeListAdapter(
    val appManager: UserPrefs
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    var clickListener: EpisodeStateCallback? = null
    var selectedItem: String? = null
    var items: ArrayList<String>? = null

    /**
     * Resolves against the global Koin instance, and throws IllegalStateException if Koin has not
     * been started.
     */
    override fun getKoin(): Koin {
        return GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val parent = holder as EpisodeHolder
        val binding = parent.binding
        val context = binding.root.context
        val adapter = parent.adapter

        // Lazily picks a default selection. With items ["1","2","3"] and no selection, "1" becomes
        // selected, so row 0 is highlighted and rows 1 and 2 are not.
        if (adapter.selectedItem == null) {
            adapter.selectedItem =
                adapter.items?.firstOrNull()
        }

        val focusDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.episode_item_border
        ) as StateListDrawable

        val strokeColor = ContextCompat.getColor(
            context,
            android.R.color.white
        )
        val density = context.resources.displayMetrics.density
        // Highlight for the selected, unfocused row: a label_item_clicked_color fill, 12 px
        // corners and a 1 px white stroke. It is built anew on every bind.
        val bg = GradientDrawable().apply {
            setColor(context.resources.getColor(R.color.label_item_clicked_color))
            cornerRadius = 12f
            setStroke(1, strokeColor)
        }

        focusDrawable.setState(
            intArrayOf(android.R.attr.state_focused)
        )
        val stateDrawable = focusDrawable.getCurrent()

        if (stateDrawable is GradientDrawable) {
            stateDrawable.setStroke(
                1,
                m_2.w(adapter.appManager)
            )
        } else if (stateDrawable is LayerDrawable) {
            val gradientDrawable = stateDrawable.getDrawable(0) as GradientDrawable
            gradientDrawable.setColor(
                m_2.w(adapter.appManager)
            )
        }

        binding.labelLayout.setBackground(focusDrawable)

        // The label is read at the holder's adapterPosition rather than from the bind argument. A
        // row counts as selected only when its label equals selectedItem exactly.
        val label = adapter.items?.get(parent.adapterPosition)
        val isSelected =
            label != null && label == adapter.selectedItem

        binding.root.let { root ->
            val hasFocus = root.isFocused()
            // The background is chosen from the focus state at bind time. The focus listener is
            // given the same selection flag and both backgrounds.
            binding.labelLayout.setBackground(if (!hasFocus && isSelected) bg else focusDrawable)
            root.setOnFocusChangeListener(
                FocusStateListener(parent,isSelected,bg,focusDrawable)
            )
            root.setSelected(isSelected)
            // A click passes the label, which may be null, together with the constant 11 and this
            // adapter to ItemClickListener.
            root.setOnClickListener(
                ItemClickListener(
                    label,
                    11,
                    adapter
                )
            )
        }
        val text = context.resources.getString(R.string.episode_str) + " " + label

        binding.titleText.text = text
        // Applies pending data-binding changes immediately, so the row shows its new text in this
        // frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemHeaderBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.season_number_item_project_final,
                parent,
                false
            )
        return EpisodeHolder(this, binding)
    }
}
