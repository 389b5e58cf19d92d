package app.episodes

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemHeaderBinding

/** One season label of the TV episode picker. */
class EpisodeHolder(
    val adapter: EpisodeListAdapter,
    val binding: ItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
