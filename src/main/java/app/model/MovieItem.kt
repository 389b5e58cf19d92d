package app.model

/** A movie of the catalogue (the catalogue keeps movies as [LiveItem]). */
typealias MovieItem = LiveItem
