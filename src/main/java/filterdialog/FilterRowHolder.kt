package filterdialog

import androidx.recyclerview.widget.RecyclerView
import databinding.FilterRowBinding

/** A picker list's row, holding its binding. */
class FilterRowHolder(val binding: FilterRowBinding) : RecyclerView.ViewHolder(binding.root)
