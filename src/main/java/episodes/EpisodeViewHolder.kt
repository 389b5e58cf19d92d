package episodes

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemStreamBinding

/** An episode card of a grid, holding its binding. */
class EpisodeViewHolder(val binding: ItemStreamBinding) : RecyclerView.ViewHolder(binding.root)
