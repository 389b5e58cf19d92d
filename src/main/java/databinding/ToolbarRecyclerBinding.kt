package databinding

/** The name some screens import for [app.databinding2.TvToolbarBaseBinding]. */
typealias ToolbarRecyclerBinding = app.databinding2.TvToolbarBaseBinding
