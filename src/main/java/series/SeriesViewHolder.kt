package series

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemStreamBinding

/** A series card of a grid, holding its binding. */
class SeriesViewHolder(val binding: ItemStreamBinding) : RecyclerView.ViewHolder(binding.root)
