package live

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLiveStreamBinding

/** A movie card of a grid (the catalog's LiveItem rows), holding its binding. */
class LiveViewHolder(val binding: ItemLiveStreamBinding) : RecyclerView.ViewHolder(binding.root)
