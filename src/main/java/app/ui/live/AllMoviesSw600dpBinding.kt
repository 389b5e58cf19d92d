package app.ui.live

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TvDashBaseBinding

/** Holder of one live category card of [adapter]; the binding's root is the item view. */
class AllMoviesSw600dpBinding(val adapter: LiveCategoryAdapter, val binding: TvDashBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
