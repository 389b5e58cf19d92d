package app.categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryGridBinding

/** One host row of the TV picker list; the binding's root is the item view. */
class CategoryHolder(val binding: CategoryGridBinding) : RecyclerView.ViewHolder(binding.root)
