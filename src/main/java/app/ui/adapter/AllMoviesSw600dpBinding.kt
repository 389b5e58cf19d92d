package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryItemBinding

/** One host row of the picker lists of [CategoryAdapter]; the binding's root is the item view. */
class AllMoviesSw600dpBinding(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
