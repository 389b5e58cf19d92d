package app.adapters

import app.dispatch4.CallbackHolder
import app.dispatch5.MultiTypeHandler
import app.tv.series.SeriesTvAdapter
import app.ui.live.LiveCategoryAdapter
import branetra.MovieTvCategoryState
import category.ui.CategoryAdapter

// The category grids' screen handlers and the screens behind them, under the names the "see all"
// and channel clicks (ItemClickListener kinds 2, 4, 5, 22, 28) use.

/** The TV live category grid's screen handler ([CategoryAdapter.host]). */
val CategoryAdapter.navigator: MultiTypeHandler get() = host

/** The TV movie category grid's screen handler ([MovieTvCategoryState.host]). */
val MovieTvCategoryState.navigator: MultiTypeHandler get() = host

/** The TV series category grid's screen handler ([SeriesTvAdapter.host]). */
val SeriesTvAdapter.navigator: MultiTypeHandler get() = host

/** The phone live category list's screen handler ([LiveCategoryAdapter.host]). */
val LiveCategoryAdapter.navigator: CallbackHolder get() = host

/** The screen behind a handler ([MultiTypeHandler.target]). */
val MultiTypeHandler.host: Any? get() = target

/** The screen behind a callback ([CallbackHolder.target]). */
val CallbackHolder.screen: Any? get() = target
