package seasons

import androidx.recyclerview.widget.RecyclerView
import databinding.SeasonBinding

/** A season card of the TV series screen, holding its binding. */
class SeasonHolder(val binding: SeasonBinding) : RecyclerView.ViewHolder(binding.root)
