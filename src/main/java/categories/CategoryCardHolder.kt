package categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseTvCategoryBinding

/** A channel card of the TV live category strip, holding its binding. */
class CategoryCardHolder(val binding: BaseTvCategoryBinding) : RecyclerView.ViewHolder(binding.root)
