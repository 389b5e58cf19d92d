package app.model

/** The name some screens import for [app.model.StreamItem]. */
typealias ItemLive = app.model.StreamItem
