package app.trending

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TrendingItemBinding

/** A trending series card: its adapter (accent colour, click handler) and its binding. */
class SeriesViewHolder(val adapter: TrendingAdapter, val binding: TrendingItemBinding) : RecyclerView.ViewHolder(binding.root)
