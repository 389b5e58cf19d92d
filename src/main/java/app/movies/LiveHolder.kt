package app.movies

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardRowBinding
import app.loader.ItemAdapter
import app.playback.UserPrefs
import app.ui.card.MovieCardController

/** A movie card of [ItemAdapter] (view type 1); its controller loads the poster and draws focus. */
class LiveHolder(val adapter: ItemAdapter, val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root) {
    val controller = MovieCardController(binding, adapter.context as UserPrefs)
}
