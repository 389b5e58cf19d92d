package app.db.items

/** The seriesCategories DAO that app_database builds (DataBaseManger.getUserDao). */
typealias CategoryStore = items.UserDao
