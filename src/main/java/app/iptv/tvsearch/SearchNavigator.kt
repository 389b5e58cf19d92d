package app.iptv.tvsearch

/** The name some screens import for [search.SearchItemCallback]. */
typealias SearchNavigator = search.SearchItemCallback
