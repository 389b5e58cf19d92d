package category.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryTvItemBinding as LayoutBinding

/** Holder of one category card of [adapter]; the binding's root is the item view. */
class CategoryHolder(val adapter: CategoryAdapter, val binding: LayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
