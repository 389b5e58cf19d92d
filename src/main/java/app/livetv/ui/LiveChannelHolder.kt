package app.livetv.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PosterBinding

/** One channel poster of the search results; the binding's root is the item view. */
class LiveChannelHolder(val binding: PosterBinding) : RecyclerView.ViewHolder(binding.root)
