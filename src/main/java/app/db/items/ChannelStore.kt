package app.db.items

/** The series DAO that app_database builds (DataBaseManger.getProviderDao). */
typealias ChannelStore = items.ProviderDao
