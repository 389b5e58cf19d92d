package app.livetv.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseTvCategoryBinding

/** One channel row of [ChannelAdapter]; the binding's root is the item view. */
class ChannelViewHolder(val binding: BaseTvCategoryBinding) : RecyclerView.ViewHolder(binding.root)
