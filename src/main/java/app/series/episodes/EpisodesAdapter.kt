package app.series.episodes

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback.UserPrefs
import app.ui.adapter.AdapterClickListener
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import listeners.EpisodeSelectListener

/**
 * The series player's episode sheet: one row per episode of [season] ([episodes] by season key;
 * an unknown season shows the first one), the selected one ([selectedPosition], first the playing one) in bold.
 * A click goes through the row click dispatcher (AdapterClickListener, mode 9), which moves the selection and
 * hands season, episode and index to [onSelect].
 */
class EpisodesAdapter(
    private val prefs: UserPrefs,
    season: String?,
    playingIndex: Int,
    episodes: Map<String, List<EpisodesDataModel>>,
    private val onSelect: (String, EpisodesDataModel, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val seasonKey: String = season?.takeIf { episodes.containsKey(it) } ?: episodes.keys.firstOrNull().orEmpty()
    private val items: List<EpisodesDataModel> = episodes[seasonKey].orEmpty()

    /** The selection, rows, season and callback under the names the row click dispatcher (AdapterClickListener, mode 9) reads. */
    var selectedPosition: Int = playingIndex
    val episodes: List<EpisodesDataModel> get() = items
    val seriesId: String get() = seasonKey
    val listener: EpisodeSelectListener = object : EpisodeSelectListener {
        override fun onEpisodeSelected(season: String, item: EpisodesDataModel, index: Int) = onSelect(season, item, index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
            setPadding(pad, pad, pad, pad)
            isFocusable = true
            isClickable = true
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView as TextView
        row.text = listOfNotNull(item.episode_num?.takeIf { it.isNotBlank() }, item.title).joinToString(". ")
        // Every row sits on the accent colour the dialog gives it, so all keep white text.
        row.setTextColor(Color.WHITE)
        row.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        row.setOnClickListener(AdapterClickListener(this, position, 9))
    }
}
