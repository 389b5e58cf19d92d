package app.movietv

import branetra.MovieTvCategoryState

/** The TV movie category grid, under the name the "see all" click (ItemClickListener kind 4) casts to. */
typealias MovieCategoryViewHolder = MovieTvCategoryState
