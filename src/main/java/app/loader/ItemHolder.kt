package app.loader

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseTvCategoryBinding

/** One row of [ItemAdapter]'s paged list; the binding's root is the item view. */
class ItemHolder(val binding: BaseTvCategoryBinding) : RecyclerView.ViewHolder(binding.root)
