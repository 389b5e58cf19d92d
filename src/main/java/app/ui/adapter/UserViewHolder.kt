package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemUserBinding

/** A saved account's row on the phone account list, holding its binding. */
class UserViewHolder(val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root)
