package app.trending

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PosterItemBinding

/** A landscape poster card of a category list, holding its binding. */
class TrendingHolder(val binding: PosterItemBinding) : RecyclerView.ViewHolder(binding.root)
