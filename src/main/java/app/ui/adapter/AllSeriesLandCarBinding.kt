package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SeriesBinding

/** One offer row of [CategoryAdapter]; the binding's root is the item view. */
class AllSeriesLandCarBinding(val binding: SeriesBinding) : RecyclerView.ViewHolder(binding.root)
