package app.trending

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TrendingItemBinding

/** A trending movie card: its adapter (accent colour, click handler) and its binding. */
class MovieViewHolder(val adapter: TrendingAdapter, val binding: TrendingItemBinding) : RecyclerView.ViewHolder(binding.root)
