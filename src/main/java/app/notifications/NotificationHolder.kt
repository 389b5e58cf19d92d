package app.notifications

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.NotificationBinding

/** One notification row; the binding's root is the item view. */
class NotificationHolder(val binding: NotificationBinding) : RecyclerView.ViewHolder(binding.root)
