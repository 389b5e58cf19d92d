package movietv

/** The TV movie category grid, under the package the long-press handler imports. */
typealias MovieTvCategoryState = branetra.MovieTvCategoryState
