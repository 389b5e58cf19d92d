package usertv

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemUserTvBinding

/** A saved account's row on the TV account list, holding its binding. */
class UserTvViewHolder(val binding: ItemUserTvBinding) : RecyclerView.ViewHolder(binding.root)
