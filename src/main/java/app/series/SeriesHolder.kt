package app.series

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardRowBinding
import app.loader.ItemAdapter
import app.playback.UserPrefs
import app.ui.card.MovieCardController

/** A series card of [ItemAdapter] (view type 2); its controller loads the poster and draws focus. */
class SeriesHolder(val adapter: ItemAdapter, val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root) {
    val controller = MovieCardController(binding, adapter.context as UserPrefs)
}
