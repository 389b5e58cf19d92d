package app.tv.movies

/** The TV movie categories' grid adapter, under the package the dispatchers import. */
typealias MovieTvCategoryState = branetra.MovieTvCategoryState
