package app.seriestv

/** The TV series category grid, as the "see all" click (ItemClickListener kind 5) names it. */
typealias SeriesCategoryViewHolder = app.tv.series.SeriesTvAdapter
