package app.db.items

/** The name some screens import for [app.db.items.LiveQuery]. */
typealias LiveDaoCallable = app.db.items.LiveQuery
