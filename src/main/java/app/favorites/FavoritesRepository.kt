package app.favorites

/** The pickers' selection callback (app.selection.FavoritesRepository), under the name the row click dispatcher imports. */
typealias FavoritesRepository = app.selection.FavoritesRepository
