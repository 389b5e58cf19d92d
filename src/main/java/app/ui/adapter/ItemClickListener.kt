package app.ui.adapter

/** The list adapters of this package name their row click dispatcher [AdapterClickListener] so. */
typealias ItemClickListener = AdapterClickListener
