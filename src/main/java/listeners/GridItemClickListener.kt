package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.model.LiveItem
import app.model.SeriesItem
import databinding.LiveItemCallback
import episodes.EpisodeListener
import series.SeriesListener
import streams.EpisodeItem

/**
 * A grid card's click: hands the card's model to the listener the adapter was built with. Kind 5
 * is a series card, 6 an episode card, any other a movie card.
 */
class GridItemClickListener(
    val adapter: MultiTypeAdapter,
    val model: Any,
    val holder: RecyclerView.ViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            5 -> (adapter.listener as SeriesListener).onItemSelected(model as SeriesItem)
            6 -> (adapter.listener as EpisodeListener).onEpisodeSelected(model as EpisodeItem)
            else -> (adapter.listener as LiveItemCallback).onMovieSelected(model as LiveItem)
        }
    }
}
