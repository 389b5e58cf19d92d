package app.selection

/** ItemClickListener kind 16's name for ItemAdapter's category listener. */
typealias PositionCallback = app.category.CategoryItemListener
