package model

/** The name some screens import for [app.model.CategoryWithLive]. */
typealias CategoryGroup = app.model.CategoryWithLive
