package viewmodel

/** The name some screens import for [app.iptv.home.HomeViewModel]. */
typealias HomeViewModel = app.iptv.home.HomeViewModel
