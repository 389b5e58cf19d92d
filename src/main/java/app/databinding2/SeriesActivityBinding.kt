package app.databinding2

/** The TV all-series screen's binding (toolbar include, list, background): [ToolbarRecyclerBinding3]. */
typealias SeriesActivityBinding = ToolbarRecyclerBinding3
