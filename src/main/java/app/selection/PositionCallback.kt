package app.selection

/** The position callback of a category list: the same role as [app.category.CategoryItemListener]. */
typealias PositionCallback = app.category.CategoryItemListener
