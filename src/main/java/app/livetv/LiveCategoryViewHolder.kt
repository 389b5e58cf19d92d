package app.livetv

/** The TV live category grid, as the "see all" click (ItemClickListener kind 2) names it. */
typealias LiveCategoryViewHolder = category.ui.CategoryAdapter
