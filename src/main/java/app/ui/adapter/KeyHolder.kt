package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.KeyItemBinding

/** One key row of [ContentAdapter]; the binding's root is the item view. */
class KeyHolder(val binding: KeyItemBinding) : RecyclerView.ViewHolder(binding.root)
