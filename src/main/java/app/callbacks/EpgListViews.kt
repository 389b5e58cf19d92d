package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseListItemBinding

/** The phone guide screen's programme list ([BaseListItemBinding.listView]), as the guide callback (kind 5) names it. */
val BaseListItemBinding.epgList: RecyclerView get() = listView
