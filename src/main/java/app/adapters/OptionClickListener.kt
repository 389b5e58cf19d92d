package app.adapters

/** The option lists' click listener (kinds 17 and 20 of the shared item listener). */
typealias OptionClickListener = ItemClickListener
