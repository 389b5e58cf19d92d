package app.tv.series

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ControlsBinding

/** The row of action buttons (see all, favourites, recent, watched) of the TV series categories. */
class ControlsViewHolder(val binding: ControlsBinding) : RecyclerView.ViewHolder(binding.root)
