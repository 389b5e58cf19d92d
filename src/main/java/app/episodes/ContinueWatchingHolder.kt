package app.episodes

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ContinueWatchingBinding

/** One episode row of the TV episode picker. */
class ContinueWatchingHolder(
    val adapter: ContinueWatchingAdapter,
    val binding: ContinueWatchingBinding
) : RecyclerView.ViewHolder(binding.root)
