package app.movietv

import app.dispatch5.MultiTypeHandler
import branetra.MovieTvCategoryState

/** The TV movie category grid, under the name the "see all" click (ItemClickListener kind 4) casts to. */
typealias MovieCategoryViewHolder = MovieTvCategoryState

/** The grid's screen handler ([MovieTvCategoryState.host]), as kind 4 names it. */
val MovieTvCategoryState.navigator: MultiTypeHandler get() = host

/** The screen behind the handler ([MultiTypeHandler.target]). */
val MultiTypeHandler.host: Any? get() = target
