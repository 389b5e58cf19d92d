package app.ui.live

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PlaybackActionBinding

/** Holder of the header row of [adapter] (count and the all / favourite / recent actions). */
class AllMoviesLandCarBinding(val adapter: LiveCategoryAdapter, val binding: PlaybackActionBinding) :
    RecyclerView.ViewHolder(binding.root)
