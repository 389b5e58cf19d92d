package app.adapters

/** The list rows' focus listener (kinds 0 and 1 of the shared focus dispatcher). */
typealias HolderFocusListener = FocusDispatcher
