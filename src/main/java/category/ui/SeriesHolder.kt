package category.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TvCategoryBaseBinding

/** Holder of the header row of [CategoryAdapter]: the count and its three buttons. */
class SeriesHolder(val binding: TvCategoryBaseBinding) : RecyclerView.ViewHolder(binding.root)
