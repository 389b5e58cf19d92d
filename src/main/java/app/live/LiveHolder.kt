package app.live

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LiveBinding

/** One live channel row of the search results; the binding's root is the item view. */
class LiveHolder(val binding: LiveBinding) : RecyclerView.ViewHolder(binding.root)
