package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ActivitySeriesTvBinding
import app.databinding2.BraneTraBinding

/** The TV category grids, under the name the focus listener posts its work to. */
val BraneTraBinding.hostView: RecyclerView get() = recyclerMoviesCategory
val ActivitySeriesTvBinding.hostView: RecyclerView get() = recyclerSeriesCategory
