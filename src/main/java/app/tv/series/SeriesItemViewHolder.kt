package app.tv.series

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SeriesItemBinding

/** One series category card of [adapter]'s grid. */
class SeriesItemViewHolder(val adapter: SeriesTvAdapter, val binding: SeriesItemBinding) : RecyclerView.ViewHolder(binding.root)
